/*
 * Retrofit call that puts the customer ID into the URL path. The promotion response is emitted
 * once as a Single.
 */
package quavolix.api

import be.dralera.data.spend.band.data.model.response.QuavoLixPromotionResponse
import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

interface QuavoLixApi {

    @GET("adws/v2/store.example/customers/{customerId}/loyalty/quavolix")
    fun fetchQuavoLixPromotion(@Path("customerId") customerId: String): Single<QuavoLixPromotionResponse>
}
