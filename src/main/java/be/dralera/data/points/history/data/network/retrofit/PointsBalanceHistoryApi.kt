/*
 * Retrofit interface for two GET calls under a customer's cart loyalty history path: the points
 * balance history and the points expiration history. The customer and cart ids fill the path
 * segments, and each call returns an RxJava Single that emits the parsed response or an error.
 */
package be.dralera.data.points.history.data.network.retrofit

import androidx.annotation.Keep
import io.reactivex.Single
import be.dralera.data.points.history.data.model.response.PointsHistoryExpirationResponse
import be.dralera.data.points.history.data.model.response.PointsHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps the interface from being stripped or renamed by code shrinking, since Retrofit builds its
 * implementation by reflection.
 */
@Keep
interface PointsBalanceHistoryApi {

    /**
     * Retrofit leaves the period parameter out of the URL when pointsHistoryState is null.
     */
    @GET("adws/v2/shop.example/customers/{customerId}/carts/{cartId}/loyalty/burn/bop/history")
    fun getPointsBalanceHistory(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Query("period") pointsHistoryState: String?,
    ): Single<PointsHistoryResponse>

    @GET("adws/v2/shop.example/customers/{customerId}/carts/{cartId}/loyalty/burn/bop/history/expiration")
    fun getPointsHistoryExpiration(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String
    ): Single<PointsHistoryExpirationResponse>
}
