/*
 * Forwards payment calls straight to the Retrofit API, adding only fixed request values and
 * wrapping card codes in request bodies. One instance serves as both the remote PaymentService and
 * a PaymentRepository.
 */
package app.inject.wiring

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.request.SelectSavedCardBody
import be.dralera.feature.payment.model.request.DeleteCardBody
import be.dralera.feature.payment.model.response.PaymentMethodsResponse
import be.dralera.feature.payment.model.response.SavedCardsResponse
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

internal class PaymentApiRepository @Inject constructor(
    private val api: PaymentRetrofitApi
) : PaymentRepository.PaymentService, PaymentRepository {

    override fun getSavedCards(customerId: String): Single<SavedCardsResponse> = api.getSavedCards(customerId)

    /**
     * Delete and select always address the customer id "current", whereas getSavedCards passes the
     * caller's id through.
     */
    override fun deleteSavedCard(savedCardCode: String): Completable =
        api.deleteSavedCard(customerId = "current", DeleteCardBody(savedCardCode))

    override fun selectSavedCard(savedCardCode: String): Completable =
        api.selectSavedCard(customerId = "current", SelectSavedCardBody(savedCardCode))

    /**
     * Customer and cart ids come from the UserCart, with "webmobile" as the fixed third argument.
     */
    override fun getPaymentMethods(userCart: UserCart): Single<PaymentMethodsResponse> =
        api.getPaymentMethods(userCart.customerId, userCart.cartId, "webmobile")
}
