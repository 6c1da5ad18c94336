/*
 * Turns a user cart into a Completable that sends the email and password to the view model's
 * harvest rules use case under "emailNotification", keyed by the cart's id.
 */
package app.checkout3

import be.dralera.core.model.dto.cart.UserCart
import harvest2.DataHarvestInfo
import io.reactivex.Completable

class CartEmailLoginMapper(
    checkoutViewModel: BaseCheckoutViewModel,
    val email: String,
    val password: String
) : (UserCart) -> Completable {

    val viewModel: BaseCheckoutViewModel = checkoutViewModel

    /**
     * Nothing runs until the returned Completable is subscribed.
     */
    override fun invoke(cart: UserCart): Completable = viewModel.harvestRulesUseCase.execute(
        DataHarvestInfo(
            cart.cartId,
            "emailNotification",
            mapOf(Pair("email", email), Pair("password", password)),
            null
        )
    )
}
