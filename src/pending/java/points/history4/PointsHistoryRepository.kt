package points.history4

import be.dralera.core.model.dto.cart.UserCart
import points.period.ReportPeriod
import resume.FaqSingle

interface PointsHistoryRepository {
    fun getPointsExpiration(userCart: UserCart): FaqSingle<*>

    /**
     * reportPeriod may be null; the implementation then sends no period value.
     */
    fun getPointsBalanceHistory(userCart: UserCart, reportPeriod: ReportPeriod?):
            FaqSingle<*>
}
