package payment.checkout

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.request.PlaceOrderBody
import be.dralera.feature.payment.model.response.CheckoutResponse

interface PaymentRepository {

    /**
     * Remote calls return raw results. PaymentRepositoryImpl wraps them and adds error mapping.
     */
    interface PaymentRemoteRepository {
        fun getCheckout(userCart: UserCart): aw0.x_2<CheckoutResponse>

        fun placeOrder(userCart: UserCart, placeOrderBody: PlaceOrderBody): aw0.b_2
    }

    fun getCheckout(userCart: UserCart): pw0.v_2<CheckoutResponse>

    fun clearLastOrder(): kw0.h_2

    /**
     * Takes the timestamp to store, not one to look up. See PaymentRepositoryImpl.
     */
    fun getLastOrderTimestamp(timestamp: Long): pw0.k_2<*>

    fun getLastOrderVersion(): pw0.p_2<*>

    fun observeCheckoutState(): pw0.p_2<*>

    fun placeOrder(userCart: UserCart, placeOrderBody: PlaceOrderBody): kw0.q_2
}
