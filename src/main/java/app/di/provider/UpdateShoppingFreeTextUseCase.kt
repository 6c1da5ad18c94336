/*
 * Updates the text and quantity of a free-text item in a shopping list, and gets the login state
 * and cart id the same way as the create and delete paths.
 */
package app.di.provider

import app.ui.textfield.TextFieldHelper
import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider
import repository.ShoppingListRepository
import utils.StringUtils

class UpdateShoppingFreeTextUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val getUserCartUseCase: UserCartProvider,
    private val repository: ShoppingListRepository
) {

    /**
     * Quantity falls back to 1 when StringUtils.isNullOrEmpty flags it; otherwise "3" gives 3, and
     * text like "2.5" makes toInt throw NumberFormatException.
     */
    suspend operator fun invoke(freeTextParams: FreeTextParams) {
        val loginState = TextFieldHelper.accessLabel(
            checkLoginStateUseCase.isLoggedIn()
        )

        val cartId = getUserCartUseCase.getUserCart().cartId

        // The add call updates the free-text item whose code is passed as text; unitName carries
        // the new text.
        repository.addFreeTextToShoppingList(
            customerId = loginState,
            unitId = cartId,
            listId = freeTextParams.shoppingListId,
            unitName = freeTextParams.text,
            quantity = freeTextParams.quantity.takeIf { !StringUtils.isNullOrEmpty(it) }?.toInt() ?: 1,
            text = freeTextParams.code
        )
    }

    /**
     * Quantity stays a String here and is parsed only inside invoke.
     */
    data class FreeTextParams(
        val shoppingListId: String,
        val code: String,
        val text: String,
        val quantity: String
    )

}
