/*
 * Maps a points expiration response into display items pairing a month-year label with an expiring
 * point count.
 */
package points.history5

import be.dralera.data.points.history.data.model.response.PointsHistoryExpirationResponse
import mapping.Mapper
import points.history3.PointsHistoryExpirationItem
import javax.inject.Inject

class PointsExpirationMapper @Inject constructor() : Mapper<PointsHistoryExpirationResponse, List<PointsHistoryExpirationItem>> {

    override fun map(param: PointsHistoryExpirationResponse): List<PointsHistoryExpirationItem> {
        return mapExpirations(param)
    }

    companion object {
        /**
         * In the companion object so it can be called without an injected instance; map simply
         * delegates here.
         */
        fun mapExpirations(param: PointsHistoryExpirationResponse): List<PointsHistoryExpirationItem> {
            return param.pointsExpiration?.map { response ->
                PointsHistoryExpirationItem(
                        "${response.month ?: ""} ${response.year ?: ""}",
                        response.pointsExpiring ?: 0)
            } ?: emptyList()
        }
    }
}
