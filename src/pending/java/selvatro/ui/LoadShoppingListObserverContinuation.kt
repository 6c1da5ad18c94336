/*
 * Calls noInternetFound for the current list on each fully enabled network state, and
 * collectLatest cancels any unfinished earlier run.
 */
package selvatro.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun SelvaTroViewModel.observeNetworkAndSyncShoppingLists() {
    networkConnectedState.collectLatest {
        if (it.isFullyEnabled()) {
            selvaTroUseCase.userRepository.noInternetFound(getShoppingListId2())
        }
    }
}
