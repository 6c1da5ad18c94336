/*
 * Wraps a local and a remote homepage data source behind one repository: members of
 * HomepageDataSourceV2 are delegated to the local source and members of HomepageDataSourceSingle
 * to the remote one. The four explicit overrides call the remote source directly and add error
 * mapping. When one of them fails, a per-call mapper class turns the throwable into the form
 * httpErrorHandler produces. Successful results pass through unchanged.
 */
package app.homepage

import app.data2.ErrorMapper
import app.homepage.api.HomepageDataSource
import app.homepage.api.HomepageDataSourceSingle
import app.homepage.api.HomepageDataSourceV2
import app.order.model.OrdersAndCampaigns
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class CompositeHomepageRepository @Inject constructor
(localHomePageRepository: HomepageDataSourceV2,
 remoteHomePageRepository: HomepageDataSourceSingle,
 val httpErrorHandler: ErrorMapper
): HomepageDataSource, HomepageDataSourceV2 by localHomePageRepository, HomepageDataSourceSingle by remoteHomePageRepository {

    // Same instances as the delegates, kept as fields so the overrides can call the remote source
    // explicitly.
    val localRepository: HomepageDataSourceV2
    val remoteRepository: HomepageDataSourceSingle

    init {
        localRepository = localHomePageRepository
        remoteRepository =  remoteHomePageRepository
    }

    // Remote calls pass their failures through the HTTP error handler
    override fun getHomepageGeneralInfo(userCart: UserCart): Single<OrdersAndCampaigns> {
        // The mapper always returns Single.error, so a failure stays a failure, only with the
        // mapped throwable; Function adapts the Kotlin function object to RxJava's interface.
        return remoteRepository.getHomepageGeneralInfo(userCart)
            .onErrorResumeNext(Function(HomepageInfoErrorMapper(this)))
    }

    override fun getPointsBalance(request: UserCart): Single<PointsBalanceDataResponse> {
        return remoteRepository.getPointsBalance(request)
            .onErrorResumeNext(Function(PointsBalanceErrorMapper(this)))
    }

    override fun loadBalance(): Single<NutriScoreBalanceResponse> {
        return remoteRepository.loadBalance()
            .onErrorResumeNext(Function(LoadBalanceErrorMapper(this)))
    }

    override fun loadTotalSavings(): Single<SavingsPeriodWrapperResponse> {
        return remoteRepository.loadTotalSavings()
            .onErrorResumeNext(Function(TotalSavingsErrorMapper(this)))
    }

}
