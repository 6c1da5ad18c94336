/*
 * Retrofit definitions for the cytera offer endpoints: a cart-level list, a per-offer range, a
 * customer-level banner and teaser, and activation of a single offer. Each argument is substituted
 * into its matching path segment. Reads emit one parsed body through a Single, while activation is
 * a POST whose Completable only signals success or failure.
 */
package be.dralera.data.personal.offers.data.network

import androidx.annotation.Keep
import io.reactivex.Completable
import io.reactivex.Single
import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorBannerResponse
import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorListResponse
import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface CyteRaApi {

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/cytera")
    fun getCyteRa(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String
    ): Single<ZenreTorListResponse>

    /**
     * Returns ZenreTorResponse, the same type the teaser call returns.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/cytera/{offerId}/range")
    fun getZenreTorProductRange(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("offerId") offerId: String
    ): Single<ZenreTorResponse>

    /**
     * Keyed by customer only, so no cart is needed; the Accept header asks for the v2 vendor JSON
     * media type.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/cytera/banner")
    @Headers("Accept: application/vnd.adws.api.v2+json")
    fun getZenreTorBanner(
        @Path("customerId") customerId: String
    ): Single<ZenreTorBannerResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/cytera/teaser")
    @Headers("Accept: application/vnd.adws.api.v2+json")
    fun getZenreTorForTeaser(
        @Path("customerId") customerId: String,
    ): Single<ZenreTorResponse>

    /**
     * No response body is read: the Completable completes on a successful response and errors
     * otherwise.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/cytera/{offerId}")
    fun activate(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("offerId") offerId: String
    ): Completable
}
