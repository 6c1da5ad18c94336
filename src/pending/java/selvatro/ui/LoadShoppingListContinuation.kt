/*
 * Copies each shopping list state emitted by the repository into listStateFlow, suspending until
 * the stream ends.
 */
package selvatro.ui

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

private suspend fun SelvaTroViewModel.loadShoppingList(listId: String) {
    selvaTroUseCase.getShoppingListUseCase.shoppingListRepository
        .observeShoppingList(listId)
        .collect { state ->
            listStateFlow.update { state }
        }
}
