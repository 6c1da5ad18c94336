/*
 * Resets the search screen. It runs PostTrueAction, clears the search text and paged stores, and
 * posts hasNoResults false. It posts isRefreshing false only when the selected store is marked
 * checked.
 */
package app.checkout.store

import app.misc.MiscUtils
import app.ui.base.PostTrueAction

class ClearStatesAction(private val viewModel : SearchStoreViewModel) : () -> Unit {
    override fun invoke() {
        PostTrueAction(viewModel).invoke()
        viewModel.searchText.postValue(null)
        viewModel.pagedStores.postValue(null)
        viewModel.hasNoResults.postValue(false)
        // value is read directly, so a selection posted but not yet delivered to the main thread
        // is not seen here.
        val cached = viewModel.selectedStore.value
        if(MiscUtils.isTrue(cached?.wasChecked)) {
            viewModel.isRefreshing.postValue(false)
        }
    }
}
