/*
 * Turns the points entity into a dashboard card whose id and description depend on the sign of the
 * point count. The content must be an integer string, because toInt throws on anything else,
 * including an empty string. A null entity yields an error card with id "pointsHistory".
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
 * Mapper to map a point response to Home Dashboard item
 */
class PointsItemMapper @Inject constructor(private val stringRepository: StringProvider) : Mapper<CmsHomeDashboardCarouselEntity?, ListItem2> {
    override fun map(param: CmsHomeDashboardCarouselEntity?): ListItem2 {
        return param?.let { dashboardItem ->
            val availablePoints = dashboardItem.content

            // Zero gives "pointsPromotion" with the promotion text. A positive count gives
            // "pointsVouchers" and a negative one "pointsHistory", and both of those use the
            // points-available text. For example, "0" promotes and "250" shows vouchers.
            val type = when {
                availablePoints.toInt() == 0 -> "pointsPromotion"
                availablePoints.toInt() > 0 -> "pointsVouchers"
                else -> "pointsHistory"
            }
            // Formats the points value for display, grouping the digits in threes from the right and
            // joining the groups with "."
            val title = availablePoints.removePrefix("-").reversed().chunked(3).joinToString(".").reversed()
                .let { if (availablePoints.startsWith("-")) "-$it" else it }

            // Worked title example: "1234567" reverses to "7654321", chunks into "765", "432",
            // "1", joins to "765.432.1" and reverses to "1.234.567". "-1234" is formatted as
            // "1.234" and then gets its minus back as "-1.234".
            HomeDashboardLoggedInItem(
                id = type,
                title = title,
                subtitle = stringRepository.getString(R.string.home_dashboard_logged_in_points_subtitle_text),
                titleTextSize = R.dimen.home_dashboard_default_title_text_size,
                body = if (type == "pointsPromotion")
                    stringRepository.getString(R.string.home_dashboard_logged_in_description_points_promotion_text)
                else stringRepository.getString(R.string.home_dashboard_logged_in_description_points_available_text),
                imageRes = R.drawable.ic_points_dot_blue
            )
        } ?: HomeDashboardLoadingOrErrorItem(
            id = "pointsHistory",
            title = stringRepository.getString(R.string.home_dashboard_title_error_text),
            imageRes = R.drawable.ic_points_dot_blue
        )
    }
}
