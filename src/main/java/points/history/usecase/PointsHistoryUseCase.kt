/*
 * Loads a cart's points balance history, optionally for a report period, and maps it to list
 * items. The class is open so a subclass can reuse the same flow. An HTTP 403 inside a
 * ServerGenericException becomes a PointsHistoryException with a localized message, and every
 * other error passes through unchanged.
 */
package points.history.usecase

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.points.history.R
import app.checkout2.UseCase
import app.address.error.AppException
import app.address.error.ServerGenericException
import io.reactivex.Single
import listitem.ListItem2 as ListItem
import points.history5.PointsBalanceMapper
import points.period.ReportPeriod
import points.history4.PointsHistoryRepository
import retrofit2.HttpException
import app.platform.StringProvider
import javax.inject.Inject

open class PointsHistoryUseCase @Inject constructor(
    private val pointsRepository: PointsHistoryRepository,
    private val stringRepository: StringProvider,
    private val pointsHistoryMapper: PointsBalanceMapper
) : UseCase<Single<List<ListItem>>, PointsHistoryUseCase.Params> {

    override fun execute(params: Params): Single<List<ListItem>> {
        return pointsRepository.getPointsBalanceHistory(params.userCart, params.pointsHistoryState)
            .map(pointsHistoryMapper::map)
            .onErrorResumeNext { thr ->
                return@onErrorResumeNext if (
                    thr is ServerGenericException &&
                    thr.cause is HttpException &&
                    (thr.cause as HttpException).code() == 403
                ) {
                    Single.error(
                        AppException.PointsHistoryException(
                            stringRepository.getString(R.string.custom_is_not_ibiza_member),
                            "customerNotIbizaMember"
                        )
                    )
                } else {
                    Single.error(thr)
                }
            }
    }

    /**
     * pointsHistoryState defaults to null, and null is passed straight to getPointsBalanceHistory.
     */
    data class Params(
        val userCart: UserCart,
        val pointsHistoryState: ReportPeriod? = null
    )
}
