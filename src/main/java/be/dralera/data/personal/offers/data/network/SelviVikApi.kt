/*
 * Retrofit definitions for the selvivik offers of a customer's cart: listing them, fetching one
 * offer's range, a count summary, and activating one offer or all of them. A boostconnect lookup
 * that does not depend on the cart is also declared here. Path arguments fill the URL segments,
 * and reads emit one parsed body via Single. Both activations are POSTs returning Completable,
 * which carries only success or failure.
 */
package be.dralera.data.personal.offers.data.network

import androidx.annotation.Keep
import io.reactivex.Completable
import io.reactivex.Single
import be.dralera.core.model.retrofit.response.BoostConnectInfo
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroListResponse
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroResponse
import be.dralera.data.personal.offers.data.model.retrofit.response.SelviVikSummaryResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface SelviVikApi {

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/selvivik")
    fun getSelviVik(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String
    ): Single<SelmeTroListResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/selvivik/{offerId}/range")
    fun getSelviVikRange(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("offerId") offerId: String
    ): Single<SelmeTroResponse>

    /**
     * Posts to the offer's own path, unlike activateAll, which targets the list path; nothing is
     * read back.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/selvivik/{offerId}")
    fun activate(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("offerId") offerId: String
    ): Completable

    /**
     * Same path as getSelviVik but POST and without an offerId: activates every offer for
     * the cart at once.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/selvivik")
    fun activateAll(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String
    ): Completable

    /**
     * Shares the cart-level prefix with getSelviVik but returns a summary type instead of the full
     * list.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/selvivik/count")
    fun getSelviVikSummary(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String
    ): Single<SelviVikSummaryResponse>

    /**
     * Takes no arguments, so no customer or cart appears in the request path.
     */
    @GET("adws/v2/dralera.be/boostconnect/data")
    fun getBoostConnectInfo(): Single<BoostConnectInfo>
}
