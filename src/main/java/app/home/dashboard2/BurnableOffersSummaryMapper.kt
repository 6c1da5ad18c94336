/*
 * Wraps a burnable offers summary into a carousel entity under the key "freeProducts", the key
 * HomeDashboardMapper searches for. Only totalCount is kept, as its decimal string, so 5 becomes
 * "5".
 */
package app.home.dashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity
import be.dralera.data.offers.overview.data.model.response.BurnableOffersSummaryResponse
import javax.inject.Inject
import mapping.Mapper

/**
 * Mapper to map a BurnableOffersSummaryResponse to a CmsHomeDashboardCarouselEntity object
 */
class BurnableOffersSummaryMapper @Inject constructor() : Mapper<BurnableOffersSummaryResponse, CmsHomeDashboardCarouselEntity> {
    override fun map(param: BurnableOffersSummaryResponse): CmsHomeDashboardCarouselEntity {
        return CmsHomeDashboardCarouselEntity(
            "freeProducts",
            param.totalCount.toString()
        )
    }
}
