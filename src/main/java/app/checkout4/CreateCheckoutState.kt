/*
 * Builds the CheckoutState shown after an order from the cart, the rate-dialog flag and the
 * tracked products, in the argument order Single.zip uses.
 */
package app.checkout4

import be.dralera.core.data.analytics.TrackedProduct
import app.payment.model.CheckoutState
import be.dralera.core.model.dto.cart.UserCart

object CreateCheckoutState : Function3<UserCart, Boolean, List<TrackedProduct>, CheckoutState> {
    /**
     * A null order id becomes an empty string.
     */
    override fun invoke(userCart: UserCart, showRateDialog: Boolean, trackedProducts: List<TrackedProduct>) =
        CheckoutState(
            userCart.orderId.orEmpty(),
            showRateDialog,
            userCart.isCartAmended,
            trackedProducts
        )
}
