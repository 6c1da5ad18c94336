/*
 * Converts the personal offers summary into a carousel entity whose content is already the display
 * title. The title comes from a format string resource filled with the activated count and the
 * total count.
 */
package app.home.dashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity
import app.platform.StringProvider
import be.dralera.data.personal.offers.data.model.retrofit.response.SelviVikSummaryResponse
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper

/**
 * Mapper class to convert a SelviVikSummaryResponse to a CmsHomeDashboardCarouselEntity object
 */
class SelviVikSummaryMapper @Inject constructor(private val stringRepository: StringProvider) :
        Mapper<SelviVikSummaryResponse, CmsHomeDashboardCarouselEntity> {
    override fun map(param: SelviVikSummaryResponse): CmsHomeDashboardCarouselEntity {
        // Null counts are replaced by 0 before formatting, so a summary with both counts missing
        // still yields a title, formatted with 0 and 0.
        val totalAvailableOffers = stringRepository.getFormattedString(
                R.string.home_dashboard_logged_in_personal_offers_title, param.activatedCount
                ?: 0, param.totalCount ?: 0
        )
        // "selviVik" must match the key HomeDashboardMapper looks up.
        return CmsHomeDashboardCarouselEntity("selviVik", totalAvailableOffers)
    }
}
