/*
 * Each call answers once through an RxJava Single, with its response or an error; only the first
 * two take the user cart.
 */
package app.homepage.api

import app.order.model.OrdersAndCampaigns
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse
import io.reactivex.Single

/**
 * Homepage calls to the backend for the signed-in customer's cart.
 */
interface HomepageDataSourceSingle {
    fun getHomepageGeneralInfo(userCart: UserCart): Single<OrdersAndCampaigns>

    fun getPointsBalance(request: UserCart): Single<PointsBalanceDataResponse>

    /**
     * Unlike the two calls above, this call and loadTotalSavings take no cart.
     */
    fun loadBalance(): Single<NutriScoreBalanceResponse>

    fun loadTotalSavings(): Single<SavingsPeriodWrapperResponse>
}
