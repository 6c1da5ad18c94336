/*
 * Manages promotion codes on a cart: adding or removing one code, removing a batch, listing
 * expired codes, and fetching a guest code. Removal sends DELETE with a body through @HTTP,
 * because Retrofit's @DELETE annotation does not accept a body.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Completable
import io.reactivex.Single

import be.dralera.core.model.retrofit.request.ManagePromoListRequest
import be.dralera.core.model.retrofit.request.ManagePromoRequest
import be.dralera.data.cart.entity.cart.CartResponse
import be.dralera.data.cart.entity.promotion.ExpiredPromotionsResponse
import be.dralera.data.cart.entity.promotion.GuestPromotion

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * Kept from shrinking so that Retrofit can build its proxy by reflection.
 */
@Keep
interface PromoApi {
    /**
     * Returns the raw Response wrapper, so a non-2xx status arrives as a value rather than an
     * error. Callers must check isSuccessful and read errorBody themselves.
     */
    @PATCH("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/promotions")
    fun addPromo(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Body requestBody: ManagePromoRequest
    ): Single<Response<CartResponse>>

    /**
     * Uses the same path as addPromo but with DELETE; hasBody = true is what lets the
     * ManagePromoRequest body be sent.
     */
    @HTTP(method = "DELETE", path = "adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/promotions", hasBody = true)
    fun removePromo(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Body requestBody: ManagePromoRequest
    ): Completable

    /**
     * Batch variant that takes a ManagePromoListRequest and targets the promotions/batch path, and
     * it also needs hasBody = true.
     */
    @HTTP(method = "DELETE", path = "adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/promotions/batch", hasBody = true)
    fun removeExpiredPromoCodes(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Body requestBody: ManagePromoListRequest
    ): Completable

    /**
     * A plain GET that returns the cart's expired promotions as ExpiredPromotionsResponse without
     * changing the cart.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/expiredPromoCodes")
    fun getPromoCodesExpiration(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String
    ): Single<ExpiredPromotionsResponse>

    /**
     * Takes no ids; the path uses the literal current customer and current cart segments instead.
     */
    @GET("adws/v2/dralera.be/customers/current/carts/current/applicablePromoCode")
    fun getPromoCodesForGuest(): Single<GuestPromotion>
}
