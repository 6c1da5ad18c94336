package app.di.provider

import app.recipes.model2.ItemType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ShoppingListRepository

class ToggleItemShoppingListUseCase @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository
) {
    // itemType is not passed to the repository
    suspend operator fun invoke(shoppingListId: String, itemId: String, itemType: ItemType) {
        // The caller's itemId is sent as the repository's code, and shoppingListId as listId.
        // The stored copy is written off the main thread, where Room refuses it.
        withContext(Dispatchers.IO) {
        shoppingListRepository.toggleItem(
            listId = shoppingListId,
            code = itemId
        )
        }
    }
}
