package store

import app.checkout.store.SearchStoreViewModel

/**
 * The keyboard's search button searches for the query as typed.
 */
class SearchAction(private val viewModel: SearchStoreViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.searchText.value = query
    }
}
