/*
 * Retrofit interface for a customer's cart endpoints. Amending and fetching a cart both return a
 * parsed CartResponse and always ask for the MOBILE_CART_LIST field set through the fixed query in
 * their URLs; extra query values are appended after it, and null ones are left out. Every call
 * returns an RxJava Single, so no request is sent until it is subscribed.
 */
package be.dralera.data.cart.repository.remote

import androidx.annotation.Keep

import be.dralera.data.cart.entity.cart.CartRequestBody
import be.dralera.data.cart.entity.cart.CartResponse

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Keep stops code shrinking from stripping or renaming this interface, whose annotations Retrofit
 * reads by reflection.
 */
@Keep
interface CartApi {
    companion object {
        const val SORT_BY_CATEGORY = "basket.page.sort.category"
    }

    @PATCH("adws/v2/store.example/customers/{customerId}/carts/{cartId}/amend?fields=MOBILE_CART_LIST")
    @Headers("Perf: CART AMEND", "Accept: application/vnd.adws.api.v2+json")
    fun amendCart(
        @Path("customerId") customerId: String?,
        @Path("cartId") cartId: String?,
        @Body requestBody: CartRequestBody?,
        @Query("sort") sort: String?,
        @Query("recalculateCart") recalculateCart: Boolean?,
        @Query("atpCheckRequired") atpCheckRequired: Boolean?
    ): Single<CartResponse>

    @GET("adws/v2/store.example/customers/{customerId}/carts/{cartId}?fields=MOBILE_CART_LIST")
    @Headers("Accept: application/vnd.adws.api.v2+json")
    fun getCart(
        @Path("customerId") customerId: String?,
        @Path("cartId") cartId: String?,
        @Query("refreshCart") refreshCart: Boolean,
        @Query("sort") sort: String?,
        @Query("atpCheckRequired") atpCheckRequired: Boolean?
    ): Single<CartResponse>

    /**
     * Response<Void> discards the body, so callers read status and headers, and with the RxJava
     * adapter an HTTP error status arrives as a value rather than an error.
     */
    @POST("adws/v2/store.example/customers/{customerId}/carts")
    fun createCart(@Path("customerId") customerId: String?): Single<Response<Void>>

    @JvmSuppressWildcards
    @POST("adws/v2/store.example/customers/{customerId}/carts")
    fun createCart(
        @Path("customerId") customerId: String?,
        @QueryMap params: Map<String, String>?
    ): Single<Response<Void>>
}
