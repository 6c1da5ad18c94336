/*
 * Declares the payment operations on saved cards and payment methods, keyed by customer id or by
 * cart, with results returned as RxJava types. Nested interfaces name a releasable local-data
 * holder, a completion listener and a service. The service has the same card operations, but its
 * payment-methods result is typed.
 */
package app.inject.wiring

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.response.PaymentMethodsResponse
import be.dralera.feature.payment.model.response.SavedCardsResponse
import io.reactivex.Completable
import io.reactivex.Single

interface PaymentRepository {

    fun getSavedCards(customerId: String): Single<SavedCardsResponse>

    /**
     * Takes only the customer id, while deleteSavedCard in PaymentRetrofitApi also needs a
     * DeleteCardBody.
     */
    fun deleteSavedCard(customerId: String): Completable

    fun selectSavedCard(customerId: String): Completable

    fun getPaymentMethods(cart: UserCart): Single<*>

    /**
     * Local data that a payment call drops when the server no longer knows the cart.
     */
    interface Releasable {

        fun release()

    }

    interface Listener {

        fun onComplete()

    }

    interface PaymentService {

        fun getSavedCards(customerId: String): Single<SavedCardsResponse>

        fun deleteSavedCard(customerId: String): Completable

        fun selectSavedCard(customerId: String): Completable

        fun getPaymentMethods(cart: UserCart): Single<PaymentMethodsResponse>

    }

}
