/*
 * Turns the wallet carousel entity into a dashboard card, or into an error card when the entity is
 * null. The balance string comes from DigitalWalletSummaryMapper and drives both the card id and
 * the description. Only the exact zero-euro string "€0,00" selects the vouchers id and vouchers
 * text. Any other string selects the normal wallet id and text.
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
 * Mapper to map an AB plus wallet summary response to Home Dashboard item
 */
class AbPlusWalletItemMapper @Inject constructor(private val stringRepository: StringProvider) : Mapper<CmsHomeDashboardCarouselEntity?, ListItem2> {
    override fun map(param: CmsHomeDashboardCarouselEntity?): ListItem2 {
        // A null entity, meaning HomeDashboardMapper found no "abPlusWallet" summary, falls
        // through to the error card with id "abPlusWalletErrorState". Example of the title rule
        // below: "€1.234,56" has 9 characters and becomes "€1.234", while "€12,50" has 6 and is
        // shown whole.
        return param?.let { dashboardItem ->
            val balance = dashboardItem.content
            var type = "abPlusWallet"
            // The match is on the exact string, so "€0", "0,00" or an empty balance all stay on
            // the normal wallet type.
            if (balance == "\u20ac0,00") {
                type = "abPlusWalletVouchers"
            }
            // Titles of up to 7 characters are shown as they are. Longer ones drop their last three
            // characters, the cents.
            HomeDashboardLoggedInItem(
                id = type,
                title = if (balance.length > 7) balance.dropLast(3) else balance,
                subtitle = stringRepository.getString(R.string.home_dashboard_logged_in_ab_plus_wallet_subtitle),
                titleTextSize = R.dimen.home_dashboard_default_title_text_size,
                body = if (type == "abPlusWalletVouchers")
                    stringRepository.getString(R.string.home_dashboard_logged_in_ab_plus_wallet_vouchers_description)
                else stringRepository.getString(R.string.home_dashboard_logged_in_ab_plus_wallet_description),
                imageRes = R.drawable.ic_s_ab_plus_wallet_dark_blue,
                isSpanscript = true
            )
        } ?: HomeDashboardLoadingOrErrorItem(
            id = "abPlusWalletErrorState",
            title = stringRepository.getString(R.string.home_dashboard_title_error_text),
            imageRes = R.drawable.ic_s_ab_plus_wallet_dark_blue
        )
    }
}
