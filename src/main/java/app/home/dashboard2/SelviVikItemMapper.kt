/*
 * Builds the personal offers card from the "selviVik" entity and the profile type. Only profile
 * "P1" is treated as wrong profile. With an entity it gets the no-active-state subtitle and
 * description and isWrongProfile set; without one it gets a separate wrong-profile card. Other
 * profiles show the active-state texts, or an error card if the entity is null.
 */
package app.home.dashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity
import listitem.ListItem2
import app.platform.StringProvider
import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoadingOrErrorItem
import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoggedInItem
import be.dralera.core.model.dto.home.mykonos.HomeDashboardWrongProfileItem
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper

/**
 * Mapper to map personal offers summary response to Home Dashboard item
 */
class SelviVikItemMapper @Inject constructor(private val stringRepository: StringProvider) :
        Mapper<SelviVikItemMapper.Params, ListItem2> {
    override fun map(param: Params): ListItem2 {
        val selmeTroDashboardItem = param.cmsHomeDashboardCarouselEntity
        val profileType = param.profileType

        val isSelviVikP1 = profileType == "P1"
        // The card id is always "selviVikActiveState", even for "P1", so the id alone does not
        // tell the wrong-profile case apart. The title is the content already formatted by
        // SelviVikSummaryMapper, shown as it is.
        return selmeTroDashboardItem?.let { dashboardItem ->
            HomeDashboardLoggedInItem(
                id = "selviVikActiveState",
                title = dashboardItem.content ?: "",
                subtitle = if (isSelviVikP1) stringRepository.getString(R.string.home_dashboard_logged_in_personal_offers_no_active_state_subtitle)
                else stringRepository.getString(R.string.home_dashboard_logged_in_personal_offers_active_state_subtitle),
                titleTextSize = R.dimen.home_dashboard_default_title_text_size,
                body = if (isSelviVikP1)
                    stringRepository.getString(R.string.home_dashboard_logged_in_personal_offers_no_active_state_description)
                else stringRepository.getString(R.string.home_dashboard_logged_in_personal_offers_active_state_description),
                imageRes = R.drawable.ic_s_personal_offers_red,
                isWrongProfile = isSelviVikP1
            )
        } ?: if (isSelviVikP1)
            // Reached only when the entity is null. The wrong-profile card reuses the two
            // no-active-state strings of the "P1" branch above, so a "P1" user sees the same texts
            // whether or not the summary loaded.
            HomeDashboardWrongProfileItem(
                id = "selviVikWrongProfile",
                title = stringRepository.getString(R.string.home_dashboard_logged_in_personal_offers_no_active_state_subtitle),
                body = stringRepository.getString(R.string.home_dashboard_logged_in_personal_offers_no_active_state_description),
                imageRes = R.drawable.ic_s_personal_offers_red
            ) else HomeDashboardLoadingOrErrorItem(
            id = "selviVikErrorState",
            title = stringRepository.getString(R.string.home_dashboard_title_error_text),
            imageRes = R.drawable.ic_s_personal_offers_red
        )
    }

    /**
     * Same shape as SavingsItemMapper.Params. The entity is null when no "selviVik" summary was
     * found.
     */
    data class Params(val cmsHomeDashboardCarouselEntity: CmsHomeDashboardCarouselEntity?, val profileType: String)
}
