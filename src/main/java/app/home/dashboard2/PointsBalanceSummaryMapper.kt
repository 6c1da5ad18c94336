package app.home.dashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps a points balance to the "points" tile of the home dashboard carousel.
 */
class PointsBalanceSummaryMapper @Inject constructor() : Mapper<PointsBalanceDataResponse, CmsHomeDashboardCarouselEntity> {
    /**
     * The balance becomes plain digits, e.g. 120 gives "120".
     */
    override fun map(param: PointsBalanceDataResponse): CmsHomeDashboardCarouselEntity {
        return CmsHomeDashboardCarouselEntity(
            "points",
            param.currentPointsBalance.toString()
        )
    }
}
