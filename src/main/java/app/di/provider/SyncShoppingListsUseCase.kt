/*
 * Syncs all shopping lists for the current login state and cart, and unlike the create and delete
 * paths it tolerates lookup failures.
 */
package app.di.provider

import app.ui.textfield.TextFieldHelper
import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider
import repository.ShoppingListRepository

class SyncShoppingListsUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val getUserCartUseCase: UserCartProvider,
    private val shoppingListRepository: ShoppingListRepository
) {

    suspend operator fun invoke() {
        // An exception from either lookup becomes an empty string, so the repository sync still
        // runs.
        val loginState = try {
            TextFieldHelper.accessLabel(
                checkLoginStateUseCase.isLoggedIn()
            )
        } catch (e: Exception) {
            ""
        }

        val cartId = try {
            getUserCartUseCase.getUserCart().cartId
        } catch (e: Exception) {
            ""
        }

        shoppingListRepository.syncShoppingLists(
            loginType = loginState,
            cartId = cartId
        )
    }
}
