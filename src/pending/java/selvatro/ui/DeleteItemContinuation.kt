package selvatro.ui

import app.recipes.model2.ItemType

internal suspend fun SelvaTroViewModel.deleteItemContinuation(shoppingListId: String, itemType: ItemType, itemId: String) {
    // removeItem takes itemId before itemType, the reverse of this function's parameters.
    cartUseCases.getUserCartUseCase.removeItem(shoppingListId, itemId, itemType)
}
