/*
 * Creates a shopping list with the caller's name for the current login state and user cart,
 * passing both to the repository.
 */
package app.di.provider

import app.ui.textfield.TextFieldHelper
import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider
import repository.ShoppingListRepository

class CreateShoppingListUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val getUserCartUseCase: UserCartProvider,
    private val shoppingListRepository: ShoppingListRepository
) {

    suspend operator fun invoke(
        listName: String
    ) {
        // Failures from the login check or the cart lookup are not caught here, so they reach the
        // caller.
        val loginState = TextFieldHelper.accessLabel(
            checkLoginStateUseCase.isLoggedIn()
        )

        val cartId = getUserCartUseCase.getUserCart().cartId

        shoppingListRepository.createList(
            loginType = loginState,
            cartId = cartId,
            listName = listName
        )
    }
}
