/*
 * Serves homepage data by passing each call straight to HomepageApi, with no caching or mapping of
 * its own. The two cart-scoped calls take customerId and cartId from the given UserCart. The
 * balance and savings calls take no arguments.
 */
package be.dralera.core.data.repository.homepage

import io.reactivex.Single
import app.homepage.api.HomepageDataSourceSingle
import be.dralera.core.data.network.retrofit.HomepageApi
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse
import javax.inject.Inject

class RemoteHomepageRepository @Inject constructor(
    private val homepageApi: HomepageApi,
) : HomepageDataSourceSingle {
    /**
     * The return type is not declared here, so it is whatever HomepageApi.getHomepageId returns.
     */
    override fun getHomepageGeneralInfo(userCart: UserCart) =
        homepageApi.getHomepageId(userCart.customerId, userCart.cartId)

    override fun getPointsBalance(request: UserCart): Single<PointsBalanceDataResponse> =
        homepageApi.getPointsBalance(request.customerId, request.cartId)

    override fun loadBalance(): Single<NutriScoreBalanceResponse> = homepageApi.loadBalance()

    /**
     * Delegates to the V2 savings endpoint.
     */
    override fun loadTotalSavings(): Single<SavingsPeriodWrapperResponse> =
        homepageApi.loadTotalSavingsV2()
}
