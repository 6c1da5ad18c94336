/*
 * Fetches a cart's points expiration and its points balance history, each as a Single. The balance
 * call also accepts an optional report period.
 */
package points.history4

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.points.history.data.model.response.PointsHistoryExpirationResponse
import be.dralera.data.points.history.data.model.response.PointsHistoryResponse
import points.period.ReportPeriod
import io.reactivex.Single

interface PointsHistoryRepository {
    fun getPointsExpiration(userCart: UserCart): Single<PointsHistoryExpirationResponse>

    fun getPointsBalanceHistory(userCart: UserCart, reportPeriod: ReportPeriod?):
            Single<PointsHistoryResponse>
}
