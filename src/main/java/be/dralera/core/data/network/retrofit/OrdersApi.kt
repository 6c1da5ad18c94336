/*
 * Covers a customer's orders: paged history, the details of one order by code, and three actions
 * on an order. cancelOrder and reorder emit only completion or an error, while amendOrder returns
 * the resulting CartResponse. Every call needs a non-null customerId in the path.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Completable
import io.reactivex.Single

import be.dralera.core.model.retrofit.response.OrderDetailsResponse
import be.dralera.core.model.retrofit.response.OrdersResponse
import be.dralera.data.cart.entity.cart.CartResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API exposing order related endpoints
 */
@Keep
interface OrdersApi {

    /**
     * Paging is driven by the caller. For example, pageNumber 2 and pageSize 20 produce
     * ?pageNo=2&pageSize=20&sort=<sort>.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/orders")
    @Headers("Perf: ORDER HISTORY")
    fun getHistoryOrders(
        @Path("customerId") customerId: String,
        @Query("pageNo") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String
    ): Single<OrdersResponse>

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/orders/{code}?fields=FULL")
    fun getOrderDetails(
        @Path("customerId") customerId: String,
        @Path("code") code: String,
        @Path("cartId") cartId: String
    ): Single<OrderDetailsResponse>

    /**
     * PUT with no body; a non-2xx status surfaces as an error on the Completable.
     */
    @PUT("adws/v2/dralera.be/customers/{customerId}/orders/{code}/cancel")
    fun cancelOrder(
        @Path("customerId") customerId: String,
        @Path("code") code: String
    ): Completable

    /**
     * Unlike cancel, amend returns a cart, parsed as CartResponse.
     */
    @PUT("adws/v2/dralera.be/customers/{customerId}/orders/{code}/amend")
    fun amendOrder(
        @Path("customerId") customerId: String,
        @Path("code") code: String
    ): Single<CartResponse>

    /**
     * POST with no body to the order URL itself; the response body is discarded.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/orders/{code}")
    fun reorder(
        @Path("customerId") customerId: String,
        @Path("code") code: String
    ): Completable
}
