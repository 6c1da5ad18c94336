/*
 * Fulfils the remote source contract of PaymentCardRepository by passing the customer id and
 * request unchanged to PaymentCardApi.garviTec and returning its Single.
 */
package paymentcard

import io.reactivex.Single
import be.dralera.core.data.repository.checkout.payments.PaymentCardApi
import be.dralera.core.model.retrofit.request.GarviTecRequest
import be.dralera.core.model.retrofit.response.GarviTecResponse
import javax.inject.Inject

class PaymentCardRemoteSourceImpl @Inject constructor(
    private val cardApi: PaymentCardApi,
) : PaymentCardRepository.PaymentCardRemoteSource {

    override fun garviTec(
        customerId: String,
        paymentCardRequest: GarviTecRequest
    ): Single<GarviTecResponse> {
        return cardApi.garviTec(customerId, paymentCardRequest)
    }

}
