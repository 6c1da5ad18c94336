/*
 * Empties one shopping list: it reads the login state, fetches the user's cart for its id, then
 * asks the repository to erase the list with both values.
 */
package app.di.provider

import app.ui.textfield.TextFieldHelper

internal class RemoveAllItemsContinuation(
    private val useCase: RemoveAllItemsFromShoppingListUseCase,
    private val shoppingListId: String,
) {
    suspend operator fun invoke() {
        // The login result passes through TextFieldHelper.accessLabel before it reaches the
        // repository.
        val isLoggedIn = TextFieldHelper.accessLabel(useCase.checkLoginStateUseCase.isLoggedIn())
        val userCart = useCase.getUserCartUseCase.getUserCart()
        val cartId = userCart.cartId
        useCase.shoppingListRepository.eraseList(isLoggedIn, cartId, shoppingListId)
    }
}
