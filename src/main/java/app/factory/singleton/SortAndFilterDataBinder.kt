/*
 * Copies a fetched UpdatedSortAndFilterData into the view model's parentHolder LiveData fields.
 * The category name comes from the constructor's query, and the result count, filter groups, query
 * text and sort flag come from the data.
 */
package app.factory.singleton

import app.facets.UpdatedSortAndFilterData

internal class SortAndFilterDataBinder(
    private val viewModel: SortFilterViewModel,
    private val query: String?
) :
    (UpdatedSortAndFilterData) -> Unit {
    override fun invoke(sortAndFiltersData: UpdatedSortAndFilterData) {
        viewModel.parentHolder.categoryName.value = query
        viewModel.parentHolder.resultCount.value = sortAndFiltersData.totalResults
        viewModel.parentHolder.filterGroups.value =
            sortAndFiltersData.newSortAndFilterData
        viewModel.parentHolder.queryText.value = sortAndFiltersData.query
        viewModel.parentHolder.sortEnabled.value = sortAndFiltersData.isBoost
    }
}
