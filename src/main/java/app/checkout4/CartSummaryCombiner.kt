package app.checkout4

import be.dralera.core.data.analytics.TrackedProduct
import app.payment.model.CheckoutState
import be.dralera.core.model.dto.cart.UserCart

/**
 * Combines the cart, the rate-app flag and the cart products into the checkout state.
 */
object CartSummaryCombiner : (UserCart, Boolean, List<*>) -> CheckoutState {
    override fun invoke(
        cart: UserCart,
        showRateApp: Boolean,
        products: List<*>
    ): CheckoutState {
        // A null order id becomes an empty string. Products are passed on as given, with any
        // element type.
        return CheckoutState(
            orderCode = cart.orderId.orEmpty(),
            isInAppReviewSDKEnabled = showRateApp,
            isAmended = cart.isCartAmended,
            cartProducts = products as List<TrackedProduct>,
        )
    }
}
