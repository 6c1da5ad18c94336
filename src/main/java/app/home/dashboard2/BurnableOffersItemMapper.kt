/*
 * Builds the free-products dashboard card from the entity made by BurnableOffersSummaryMapper,
 * whose content is the offer count as text. Unlike the other card mappers, it uses the entity's
 * own type as the card id and reads its strings through getString2. A null entity yields an error
 * card.
 */
package app.home.dashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity
import listitem.ListItem2
import app.platform.StringProvider
import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoadingOrErrorItem
import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoggedInItem
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper

/**
 * Mapper to map a BurnableOffersSummaryResponse response to Home Dashboard item
 */
class BurnableOffersItemMapper @Inject constructor(private val stringRepository: StringProvider) : Mapper<CmsHomeDashboardCarouselEntity?, ListItem2> {
    override fun map(param: CmsHomeDashboardCarouselEntity?): ListItem2 {
        // The title is the content unchanged, for example "3", with no formatting. The error
        // branch reuses "freeProducts" as its id, which is the same value a found entity carries
        // as its type.
        return param?.let { dashboardItem ->
            HomeDashboardLoggedInItem(
                id = dashboardItem.type,
                title = dashboardItem.content ?: "",
                subtitle = stringRepository.getString2(R.string.home_dashboard_logged_in_free_products_subtitle_text),
                titleTextSize = R.dimen.home_dashboard_default_title_text_size,
                body = stringRepository.getString2(R.string.home_dashboard_logged_in_free_products_description_text),
                imageRes = R.drawable.ic_s_free_products_dark_blue
            )
        } ?: HomeDashboardLoadingOrErrorItem(
            id = "freeProducts",
            title = stringRepository.getString2(R.string.home_dashboard_title_error_text),
            imageRes = R.drawable.ic_s_free_products_dark_blue
        )
    }
}
