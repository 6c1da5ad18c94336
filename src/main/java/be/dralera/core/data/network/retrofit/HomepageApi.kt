/*
 * Fetches data for the home screen as one-shot Singles: the per-cart homepage payload, the loyalty
 * points balance, total savings and the nutriscore balance.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Single

import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse

import app.order.model.OrdersAndCampaigns

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

@Keep
interface HomepageApi {
    /**
     * Emits an OrdersAndCampaigns object for the given customer and cart, and the fixed Perf
     * header goes out with every call.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/experience/homepage")
    @Headers("Perf: HOMEPAGE EXPERIENCE")
    fun getHomepageId(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String
    ): Single<OrdersAndCampaigns>

    /**
     * Both ids are path segments, so both must be non-null.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/loyalty/burn/bop")
    fun getPointsBalance(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String
    ): Single<PointsBalanceDataResponse>

    /**
     * Takes no ids: the path uses the literal current customer and a fixed mode=period query. The
     * Accept header asks for the v2 vendor media type instead of the default.
     */
    @GET("adws/v2/dralera.be/customers/current/loyalty/savings?mode=period")
    @Headers("Accept: application/vnd.adws.api.v2+json")
    fun loadTotalSavingsV2(): Single<SavingsPeriodWrapperResponse>

    /**
     * Uses the same literal current customer path as the savings call, but without the extra
     * Accept header.
     */
    @GET("adws/v2/dralera.be/customers/current/nutriscore/balance")
    fun loadBalance(): Single<NutriScoreBalanceResponse>
}
