/*
 * Implements PaymentCardRepository by forwarding garviTec with its arguments unchanged to the
 * injected remote source, with no caching or mapping of its own.
 */
package paymentcard

import io.reactivex.Single
import be.dralera.core.model.retrofit.request.GarviTecRequest
import be.dralera.core.model.retrofit.response.GarviTecResponse
import javax.inject.Inject

class PaymentCardRepositoryImpl @Inject constructor(
    private val remoteRepository: PaymentCardRepository.PaymentCardRemoteSource,
) : PaymentCardRepository {

    override fun garviTec(
        customerId: String,
        paymentCardRequest: GarviTecRequest
    ): Single<GarviTecResponse> {
        return remoteRepository.garviTec(customerId, paymentCardRequest)
    }

}
