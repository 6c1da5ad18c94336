/*
 * Builds the savings card from the savings entity and the user's profile type. Profiles "P1" and
 * "P2" are flagged as wrong profile. With an entity they still get a normal card with
 * isWrongProfile set, while a null entity gives them a wrong-profile card instead of an error
 * card. The total savings string picks the card id.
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
 * Mapper to map savings response to Home Dashboard item
 */
class SavingsItemMapper @Inject constructor(private val stringRepository: StringProvider) : Mapper<SavingsItemMapper.Params, ListItem2> {
    override fun map(param: Params): ListItem2 {
        val savingsDashboardItem = param.cmsHomeDashboardCarouselEntity
        val profileType = param.profileType

        // Computed before the null check because both the normal card and the fallback choice use
        // it.
        val isProfileP1Or2 = profileType == "P1" || profileType == "P2"
        // Example: "€1.234,56" (9 characters) becomes the title "€1.234". "€0,00" on profile "P3"
        // gives id "savingsPromotion" with the promotion description.
        return savingsDashboardItem?.let { dashboardItem ->
            val totalSavings = dashboardItem.content
            val type = if (totalSavings == "\u20ac0,00") "savingsPromotion"
            else "savingsActiveState"
            // The promotion description needs both a zero total and profile "P3". A zero total on
            // any other profile shows the active-state description under the promotion type.
            // Titles longer than 7 characters drop their last three characters, the cents.
            HomeDashboardLoggedInItem(
                id = type,
                title = if (totalSavings.length > 7) totalSavings.dropLast(3) else totalSavings,
                subtitle = stringRepository.getString(R.string.home_dashboard_logged_in_savings_subtitle),
                titleTextSize = R.dimen.home_dashboard_default_title_text_size,
                body = if (totalSavings == "\u20ac0,00" &&
                    profileType == "P3"
                )
                    stringRepository.getString(R.string.home_dashboard_logged_in_savings_promotion_description)
                else
                    stringRepository.getString(R.string.home_dashboard_logged_in_savings_active_state_description),
                imageRes = R.drawable.ic_s_savings_blue,
                isWrongProfile = isProfileP1Or2,
                isSpanscript = true
            )
        } ?: if (isProfileP1Or2)
            // The elvis applies only to the let result, so this if-else runs only when the entity
            // is null. "P1" and "P2" get the wrong-profile card; any other profile, including an
            // empty string, gets the error card with id "savingsActiveState".
            HomeDashboardWrongProfileItem(
                id = "savingsWrongProfile",
                title = stringRepository.getString(R.string.home_dashboard_logged_in_savings_wrong_profile_subtitle),
                body = stringRepository.getString(R.string.home_dashboard_logged_in_savings_wrong_profile_description),
                imageRes = R.drawable.ic_s_savings_blue
            ) else HomeDashboardLoadingOrErrorItem(
            id = "savingsActiveState",
            title = stringRepository.getString(R.string.home_dashboard_title_error_text),
            imageRes = R.drawable.ic_s_savings_blue
        )
    }

    /**
     * The entity is null when HomeDashboardMapper found no "savings" summary. profileType is
     * compared case-sensitively with "P1", "P2" and "P3".
     */
    data class Params(val cmsHomeDashboardCarouselEntity: CmsHomeDashboardCarouselEntity?, val profileType: String)
}
