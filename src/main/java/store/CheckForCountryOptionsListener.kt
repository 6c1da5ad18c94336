package store

import app.checkout.store.SearchStoreViewModel

/**
 * A touch on the search field enters search mode, as the search button of the panel does: the
 * results list and search box show, the action button and filters hide.
 */
class CheckForCountryOptionsListener(private val viewModel: SearchStoreViewModel) : () -> Unit {
    override fun invoke() {
        if (!viewModel.isSearching) {
            viewModel.isSearching = true
            viewModel.hasNoResults.postValue(true)
            viewModel.isRefreshing.postValue(true)
        }
    }
}
