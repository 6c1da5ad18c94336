/*
 * Declares the Retrofit endpoints for the coupon book offers of one customer's cart. They list
 * offers filtered by activation status, activate a single offer, and fetch paged details of one
 * offer. Every path is scoped by a customer id and a cart id, so callers must hold both.
 */
package dallevex

import be.dralera.data.drarivio.model.response.DrariVioListInfoResponse
import be.dralera.data.drarivio.model.response.DrariVioOfferDetailsPagingResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface DrariVioApi {
    /**
     * activationStatus and fields are sent as query parameters, so their strings reach the server
     * exactly as the caller builds them.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/couponbookoffers")
    fun getDrariVioOffers(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Query("activationStatus") activationStatus: String,
        @Query("fields") fields: String
    ): Single<DrariVioListInfoResponse>

    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/couponbookoffers/{offerId}")
    fun activateOffer(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("offerId") offerId: String
    ): Completable

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/couponbookoffers/{offerId}/details")
    fun getOfferDetails(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("offerId") offerId: String,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
    ): Single<DrariVioOfferDetailsPagingResponse>
}
