/*
 * Retrofit call that fetches one burn offer's range for a customer's cart. The three arguments
 * fill the path segments, and the Single emits the parsed body or fails.
 */
package be.dralera.data.personal.offers.data.network

import androidx.annotation.Keep
import io.reactivex.Single
import be.dralera.data.offers.overview.data.model.response.OfferDataResponse
import retrofit2.http.GET
import retrofit2.http.Path

@Keep
interface BurnOffersApi {
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/{offerId}/range")
    fun getBurnOfferRange(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("offerId") offerId: String
    ): Single<OfferDataResponse>
}
