/*
 * Deletes one item, given by id and type, from a shopping list. The login state and the user's
 * cart id are read first, then passed with the list and item to the repository.
 */
package app.di.provider

import app.recipes.model2.ItemType
import app.ui.textfield.TextFieldHelper

internal class RemoveItemContinuation(
    private val useCase: RemoveItemFromShoppingListUseCase,
    private val shoppingListId: String,
    private val itemId: String,
    private val itemType: ItemType,
) {
    suspend operator fun invoke() {
        // As in RemoveAllItemsContinuation, the login result passes through
        // TextFieldHelper.accessLabel before use.
        val isLoggedIn = TextFieldHelper.accessLabel(useCase.checkLoginStateUseCase.isLoggedIn())
        val userCart = useCase.getUserCartUseCase.getUserCart()
        val cartId = userCart.cartId
        useCase.shoppingListRepository.deleteProductInShoppingList(
            isLoggedIn,
            cartId,
            shoppingListId,
            itemId,
            itemType,
            true
        )
    }
}
