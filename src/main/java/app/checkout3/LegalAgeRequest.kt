/*
 * Turns a user cart into a Completable that records a "legalAge" entry set to the string "true"
 * for the cart's id through the harvest rules use case.
 */
package app.checkout3

import be.dralera.core.model.dto.cart.UserCart
import harvest2.DataHarvestInfo
import io.reactivex.Completable

class LegalAgeRequest(checkoutViewModel: BaseCheckoutViewModel) : (UserCart) -> Completable {

    val viewModel: BaseCheckoutViewModel = checkoutViewModel

    override fun invoke(cart: UserCart): Completable = viewModel.harvestRulesUseCase.execute(
        DataHarvestInfo(
            cart.cartId,
            "legalAge",
            mapOf(Pair("legalAge", "true")),
            null
        )
    )
}
