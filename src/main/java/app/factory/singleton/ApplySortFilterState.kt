package app.factory.singleton

import events.filter.OpenSortAndFilterEvent
import app.facets.UpdatedSortAndFilterData
import app.navigation9.ProductListingRoute
import model.sortfilter.SortAndFilterRequest

class ApplySortFilterState(private val viewModel: SortFilterStateViewModel) :
    (SortAndFilterRequest?) -> Unit {

    /**
     * A null request still resets the holder: the query becomes empty and the other fields become
     * null.
     */
    override fun invoke(request: SortAndFilterRequest?) {
        viewModel.holder.queryText.setValue(request?.currentQuery ?: "")

        viewModel.holder.resultCount.setValue(request?.sortAndFilterData?.count)

        // Fills categoryName from sortCode, while category goes to selectedSortCode.
        viewModel.holder.categoryName.setValue(request?.sortCode)

        viewModel.holder.sortEnabled.setValue(request?.isBoost)

        viewModel.holder.filterEnabled.setValue(request?.productCodes)

        viewModel.selectedSortCode = request?.category
        // Facet groups are fetched only when sortAndFilterData exists, and their result then
        // overwrites queryText.
        request?.sortAndFilterData?.let { data ->
            val single: aw0.x_2<UpdatedSortAndFilterData> = viewModel.interactor
                .setupUseCase(data)
                .p(yw0.a_2.c)
                .l(bw0.a_2.a())
            val observer = jw0.g_2<UpdatedSortAndFilterData>({
                viewModel.analyticsTracker.execute(OpenSortAndFilterEvent(it.query, it.totalResults), null)
                viewModel.holder.filterGroups.setValue(it.newSortAndFilterData)
                viewModel.holder.queryText.setValue(it.query)
            }, {
                viewModel.unifiedErrorHandler.onHandle(it)
            })
            single.d(observer)
            viewModel.disposables.b(observer)
        }
        // The route is posted on every call, before the fetch completes, and isSearchTermProduct
        // is false when the request is null.
        viewModel.sortStateLiveData.setValue(
            ProductListingRoute(
                initialQuery = request?.initialQuery,
                currentQuery = request?.currentQuery,
                category = request?.category,
                isSearchTermProduct = request?.isBoost ?: false,
            )
        )
    }
}
