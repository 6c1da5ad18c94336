/*
 * Keeps the filter screen's state for one facet group and reloads sort-and-filter results when a
 * value is picked. setData must run first: it fixes the category and sort that later requests fall
 * back to, and seeds the group and its values. holder must also be set before any pick, because
 * each reload reads the query text, chosen sort and sort flag from it and writes the new query,
 * result count and filter groups back to it. Each reload runs on the io scheduler, shows loading
 * while it is pending, and its subscription is added to disposables.
 */
package app.sortfilter

import analytics.core.AsyncAction as Tracker
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.facets.FacetGroup
import app.facets.FacetValue
import app.listener3.PaymentListener
import app.module.LogSink as Logger
import app.misc.isTrue
import app.factory.singleton.SortFilterUiState as SortFilterHolder
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FacetFilterViewModel @Inject constructor(
    private val interactor: SortAndFilterUseCases,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    internal val analyticsTracker: Tracker<TrackingKeyProvider>,
    logger: Logger
) : BaseViewModel(logger), PaymentListener {

    /**
     * Shared sort-and-filter state, read for every request and overwritten on success; accessing
     * it before assignment throws.
     */
    lateinit var holder: SortFilterHolder
    lateinit var initialSort: String
    lateinit var initialCategory: String

    /**
     * Set only by setData; while it is empty, onPaymentResult returns without loading anything.
     */
    private val filtersState = MutableLiveData<FacetGroup>()
    internal val selectedPosition = MutableLiveData<Int>()
    internal val quickFilters = MutableLiveData<List<FacetValue>>()

    /**
     * Opens the screen on one facet group: its values are the list, and category and sort are the
     * ones every later request starts from.
     */
    fun setData(category: String, sort: String, facetGroup: FacetGroup) {
        initialCategory = category
        initialSort = sort
        filtersState.value = facetGroup
        quickFilters.value = facetGroup.values
    }

    /**
     * The picked value's query becomes the search query, while the holder's sort name takes
     * precedence over initialSort when it is not null.
     */
    override fun onPaymentResult(value: FacetValue) {

        val facetGroupId = filtersState.value?.facetId ?: return
        val subscription = interactor.loadSortAndFilter(
            searchText = holder.queryText.value.orEmpty(),
            category = initialCategory,
            sortValue = holder.categoryName.value ?: initialSort,
            isSortAdded = holder.sortEnabled.value.isTrue,
            searchQuery = value.query,
            facetId = facetGroupId
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe(
                {
                    // The holder switches to the picked query only on success, so a failed load
                    // keeps the previous query and results and sends the error to
                    // unifiedErrorHandler.
                    holder.queryText.value = value.query
                    holder.resultCount.value = it.updatedSortAndFilterData.totalResults
                    holder.filterGroups.value = it.updatedSortAndFilterData.newSortAndFilterData
                    quickFilters.value = it.facetValues
                },
                unifiedErrorHandler::onHandle
            )

        disposables.add(subscription)
    }

}
