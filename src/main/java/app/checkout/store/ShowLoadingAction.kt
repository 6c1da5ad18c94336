/*
 * Marks the view model as searching and posts hasNoResults true. It replaces a null search text
 * with an empty string.
 */
package app.checkout.store

class ShowLoadingAction(private val viewModel: SearchStoreViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isSearching = true
        viewModel.hasNoResults.postValue(true)
        if(viewModel.searchText.value == null) {
            viewModel.searchText.postValue("")
        }
    }
}
