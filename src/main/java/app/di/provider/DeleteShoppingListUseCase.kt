/*
 * Deletes the shopping list with the given id, scoped by the current login state and the user's
 * cart id.
 */
package app.di.provider

import app.ui.textfield.TextFieldHelper
import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider
import repository.ShoppingListRepository

class DeleteShoppingListUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val getUserCartUseCase: UserCartProvider,
    private val shoppingListRepository: ShoppingListRepository
) {

    suspend operator fun invoke(
        shoppingListId: String,
    ) {
        val loginState = TextFieldHelper.accessLabel(
            checkLoginStateUseCase.isLoggedIn()
        )

        val cartId = getUserCartUseCase.getUserCart().cartId

        // Runs only after both lookups succeed, because an exception from either stops the call
        // before the repository is reached.
        shoppingListRepository.deleteList(
            loginType = loginState,
            cartId = cartId,
            listId = shoppingListId
        )
    }

}
