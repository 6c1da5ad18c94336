package app.inject.wiring

import aw0.b_2
import aw0.x_2
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.response.PaymentMethodsResponse
import be.dralera.feature.payment.model.response.SavedCardsResponse
import kw0.q_2
import pw0.v_2

/**
 * Delete and select take only the customer id here, while the Retrofit calls also need a request
 * body.
 */
interface PaymentRepository {

    fun getSavedCards(customerId: String): x_2<SavedCardsResponse>

    fun deleteSavedCard(customerId: String): q_2

    fun selectSavedCard(customerId: String): q_2

    /**
     * Takes the whole cart rather than separate ids.
     */
    fun getPaymentMethods(cart: UserCart): v_2<*>

    interface Listener {

        fun onComplete()

    }

    interface PaymentService {

        fun getSavedCards(customerId: String): x_2<SavedCardsResponse>

        fun deleteSavedCard(customerId: String): b_2

        fun selectSavedCard(customerId: String): b_2

        fun getPaymentMethods(cart: UserCart): x_2<PaymentMethodsResponse>

    }

}
