/*
 * Declares the repository's garviTec call and, nested, the same call for the remote source the
 * repository reads from.
 */
package paymentcard

import io.reactivex.Single
import be.dralera.core.model.retrofit.request.GarviTecRequest
import be.dralera.core.model.retrofit.response.GarviTecResponse

interface PaymentCardRepository {

    fun garviTec(customerId: String, paymentCardRequest: GarviTecRequest): Single<GarviTecResponse>

    interface PaymentCardRemoteSource {

        fun garviTec(customerId: String, paymentCardRequest: GarviTecRequest): Single<GarviTecResponse>

    }

}
