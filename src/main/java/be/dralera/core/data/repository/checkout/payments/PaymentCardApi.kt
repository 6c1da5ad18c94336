/*
 * Declares a Retrofit endpoint that posts a GarviTecRequest to a customer's saved-cards path and
 * emits one parsed GarviTecResponse.
 */
package be.dralera.core.data.repository.checkout.payments

import androidx.annotation.Keep
import io.reactivex.Single
import be.dralera.core.model.retrofit.request.GarviTecRequest
import be.dralera.core.model.retrofit.response.GarviTecResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface PaymentCardApi {
    /**
     * customerId fills the {customerId} segment of the path.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/payments/savedcards")
    fun garviTec(
        @Path("customerId") customerId: String,
        @Body request: GarviTecRequest,
    ): Single<GarviTecResponse>
}
