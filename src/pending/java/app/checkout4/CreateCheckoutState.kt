package app.checkout4

import app.payment.model.CheckoutState
import be.dralera.core.model.dto.cart.UserCart

/**
 * Combiner for Single.zip; a null orderId becomes an empty string, never null.
 */
object CreateCheckoutState : Function3<UserCart, Boolean, List<CartProduct>, CheckoutState> {
    override fun invoke(userCart: UserCart, showRateDialog: Boolean, trackedProducts: List<CartProduct>) =
        CheckoutState(
            userCart.orderId.orEmpty(),
            showRateDialog,
            userCart.isCartAmended,
            trackedProducts
        )
}
