/*
 * Defines checkout operations as RxJava streams. The nested PaymentRemoteRepository covers the two
 * network calls. The outer contract repeats those calls and adds last-order bookkeeping and a
 * checkout-state read. getLastOrderTimestamp takes a timestamp and returns a Completable, and the
 * implementation stores it.
 */
package payment.checkout

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.request.PlaceOrderBody
import be.dralera.feature.payment.model.response.CheckoutResponse

import io.reactivex.Completable
import io.reactivex.Single

interface PaymentRepository {

    interface PaymentRemoteRepository {
        fun getCheckout(userCart: UserCart): Single<CheckoutResponse>

        fun placeOrder(userCart: UserCart, placeOrderBody: PlaceOrderBody): Completable
    }

    fun getCheckout(userCart: UserCart): Single<CheckoutResponse>

    fun clearLastOrder(): Completable

    fun getLastOrderTimestamp(timestamp: Long): Completable

    fun getLastOrderVersion(): Single<*>

    fun observeCheckoutState(): Single<*>

    fun placeOrder(userCart: UserCart, placeOrderBody: PlaceOrderBody): Completable
}
