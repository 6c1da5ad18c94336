/*
 * Fetches points expiration and balance history from PointsBalanceHistoryApi, keyed by the cart's
 * customerId and cartId. On failure, each call resumes with a handler that runs the throwable
 * through errorHandler and emits the result as an error. Subscribers therefore see the mapped
 * exception, never the raw one.
 */
package points.history4

import app.data2.ErrorMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.points.history.data.model.response.PointsHistoryExpirationResponse
import be.dralera.data.points.history.data.model.response.PointsHistoryResponse
import be.dralera.data.points.history.data.network.retrofit.PointsBalanceHistoryApi
import javax.inject.Inject
import points.period.ReportPeriod
import io.reactivex.Single

class PointsHistoryRepositoryImpl @Inject constructor(
    val api: PointsBalanceHistoryApi,
    val errorHandler: ErrorMapper
) : PointsHistoryRepository {

    override fun getPointsExpiration(userCart: UserCart): Single<PointsHistoryExpirationResponse> {
        return api.getPointsHistoryExpiration(userCart.customerId, userCart.cartId)
            .onErrorResumeNext(ExpirationErrorHandler(this))
    }

    override fun getPointsBalanceHistory(
        userCart: UserCart,
        reportPeriod: ReportPeriod?
    ): Single<PointsHistoryResponse> {
        return api.getPointsBalanceHistory(
                userCart.customerId,
                userCart.cartId,
                reportPeriod?.periodValue
            ).onErrorResumeNext(BalanceHistoryErrorHandler(this))
    }
}
