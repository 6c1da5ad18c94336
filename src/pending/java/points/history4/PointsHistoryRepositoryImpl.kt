package points.history4

import app.data2.ErrorMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.points.history.data.network.retrofit.PointsBalanceHistoryApi
import javax.inject.Inject
import points.period.ReportPeriod
import resume.FaqSingle

class PointsHistoryRepositoryImpl @Inject constructor(
    val api: PointsBalanceHistoryApi,
    val errorHandler: ErrorMapper
) : PointsHistoryRepository {

    /**
     * Each call builds a new handler bound to this repository, so its failures are mapped through
     * errorHandler.
     */
    override fun getPointsExpiration(userCart: UserCart): FaqSingle<*> {
        return FaqSingle(
            api.getPointsHistoryExpiration(userCart.customerId, userCart.cartId),
            ExpirationErrorHandler(this)
        )
    }

    override fun getPointsBalanceHistory(
        userCart: UserCart,
        reportPeriod: ReportPeriod?
    ): FaqSingle<*> {
        // With no reportPeriod, null is passed as the period value and the API is still called.
        return FaqSingle(
            api.getPointsBalanceHistory(
                userCart.customerId,
                userCart.cartId,
                reportPeriod?.periodValue
            ),
            BalanceHistoryErrorHandler(this)
        )
    }
}
