/*
 * Keeps offlineInfoVisible in step with syncing. The flag is cleared first, then each fully
 * enabled status from viewState runs a sync with the flag set to true.
 */
package app.di.factory5

import app.shopping.model.NetworkModel
import extensions.isFullyEnabled
import kotlinx.coroutines.flow.collectLatest

class LoadListsAction(private val viewModel: ShoppingListViewModel) {

    suspend operator fun invoke() {
        viewModel.offlineInfoVisible.value = false
        viewModel.viewState.collectLatest(ListsLoadingIndicator(viewModel)::invoke)
    }

    class ListsLoadingIndicator(val viewModel: ShoppingListViewModel) {
        suspend operator fun invoke(connectionStatus: NetworkModel) {
            if (connectionStatus.isFullyEnabled) {
                viewModel.offlineInfoVisible.value = true
                try {
                    viewModel.syncShoppingListsUseCase()
                } finally {
                    viewModel.offlineInfoVisible.value = false
                }
            }
        }
    }
}
