/*
 * Copies a stored sort-and-filter request into the shared view model's screen state, starts a
 * background load of the filter groups and posts a listing route. Each holder value is set
 * synchronously from the request, so a null request leaves every value null except the query text.
 * Only a request that carries sort and filter data starts the load, which runs on the io scheduler
 * and delivers on the main thread.
 */
package app.factory.singleton

import events.filter.OpenSortAndFilter
import app.facets.UpdatedSortAndFilterData
import app.navigation9.ProductListingRoute
import model.sortfilter.SortAndFilterRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ApplySortFilterState(private val viewModel: SortFilterStateViewModel) :
    (SortAndFilterRequest?) -> Unit {

    override fun invoke(request: SortAndFilterRequest?) {
        // A null request or a null current query gives an empty string, not null.
        viewModel.holder.queryText.setValue(request?.currentQuery ?: "")

        viewModel.holder.resultCount.setValue(request?.sortAndFilterData?.count)

        viewModel.holder.categoryName.setValue(request?.sortCode)

        viewModel.holder.sortEnabled.setValue(request?.isBoost)

        viewModel.holder.filterEnabled.setValue(request?.productCodes)

        // Stored from the request's category.
        viewModel.selectedSortCode = request?.category
        request?.sortAndFilterData?.let { data ->
            val single: Single<UpdatedSortAndFilterData> = viewModel.interactor
                .setupSortAndFilterUseCase.execute(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // On success, the fetched query replaces the text set from the request.
            val observer = single.subscribe({
                viewModel.analyticsTracker.execute(OpenSortAndFilter(it.query, it.totalResults), null)
                viewModel.holder.filterGroups.setValue(it.newSortAndFilterData)
                viewModel.holder.queryText.setValue(it.query)
            }, {
                viewModel.unifiedErrorHandler.onHandle(it)
            })
            // The subscription is added to the view model's disposables.
            viewModel.disposables.add(observer)
        }
        // The route is posted on every call, before the fetch completes, and boost
        // is false when the request is null.
        viewModel.sortStateLiveData.setValue(
            ProductListingRoute(
                initialQuery = request?.initialQuery,
                currentQuery = request?.currentQuery,
                category = request?.category,
                boost = request?.isBoost ?: false,
            )
        )
    }
}
