/*
 * Builds the "earnedPoints" entity that LoyaltyCarouselMapper looks up, with the points balance
 * converted by toString as its content and an empty body.
 */
package ibiza.home.carousel

import app.cms.entity.CmsIbizaHeroCarouselEntity
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import javax.inject.Inject
import mapping.Mapper

class PointsBalanceMapper @Inject constructor() : Mapper<PointsBalanceDataResponse, CmsIbizaHeroCarouselEntity> {

    override fun map(param: PointsBalanceDataResponse): CmsIbizaHeroCarouselEntity {
        return CmsIbizaHeroCarouselEntity(type = "earnedPoints", content = param.currentPointsBalance.toString(), body = "")
    }
}
