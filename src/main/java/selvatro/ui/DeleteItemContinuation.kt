package selvatro.ui

import app.recipes.model2.ItemType

internal suspend fun SelvaTroViewModel.deleteItemContinuation(shoppingListId: String, itemType: ItemType, itemId: String) {
    // removeItem takes itemId before itemType, the reverse of this function's parameters; the list is
    // refetched only when the network is reachable.
    selvaTroUseCase.removeItem(shoppingListId, itemId, itemType, networkConnectedState.value.hasNetwork)
}
