/*
 * Adapts remote payment calls to PaymentApi by taking the customer id and cart id from the cart
 * and passing them straight through, along with the order body for placeOrder. No errors are
 * mapped here. PaymentRepositoryImpl wraps a PaymentRemoteRepository and remaps the errors that
 * these streams emit.
 */
package payment.checkout

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.data.PaymentApi
import be.dralera.feature.payment.model.request.PlaceOrderBody
import be.dralera.feature.payment.model.response.CheckoutResponse
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single

class PaymentRemoteRepositoryImpl @Inject constructor(
    val paymentApi: PaymentApi
) : PaymentRepository.PaymentRemoteRepository {

    override fun getCheckout(userCart: UserCart): Single<CheckoutResponse> {
        val customerId = userCart.customerId
        val cartId = userCart.cartId
        return paymentApi.getCheckout(customerId, cartId)
    }

    override fun placeOrder(userCart: UserCart, placeOrderBody: PlaceOrderBody): Completable {
        val customerId = userCart.customerId
        val cartId = userCart.cartId
        return paymentApi.placeOrder(customerId, cartId, placeOrderBody)
    }
}
