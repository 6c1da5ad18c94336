package store

import app.checkout.store.SearchStoreViewModel

/**
 * The search box's navigation button: leaves search mode, so the results list and search box hide
 * and the action button and filters come back. The query is cleared too.
 */
class ClearSearchListener(private val viewModel: SearchStoreViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isSearching = false
        viewModel.searchText.value = ""
        viewModel.hasNoResults.postValue(false)
        viewModel.isRefreshing.postValue(false)
    }
}
