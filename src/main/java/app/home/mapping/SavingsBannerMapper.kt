/*
 * Maps each savings banner entity to one SavingsBannerComponent, keeping the input order. The
 * description, loyalty type and bold text are the same string resources for every banner; only the
 * loyalty flag, the login flag and the button text depend on the entity. The button text is chosen
 * by comparing the entity's type with resolved string resources, in a fixed order.
 */
package app.home.mapping

import app.cms.entity.SavingsBannerEntity
import app.platform.StringProvider
import be.dralera.core.model.dto.home.components.SavingsBannerComponent
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper

class SavingsBannerMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<List<SavingsBannerEntity>, List<SavingsBannerComponent>> {

    override fun map(param: List<SavingsBannerEntity>): List<SavingsBannerComponent> {
        // An empty input gives an empty list, and the string resources are looked up again for
        // each entity.
        return param.map { savingsBannerData ->

            val description = stringRepository.getString(R.string.mykonos_savings_banner_description)
            val uniqueMembers = stringRepository.getString(R.string.mykonos_savings_banner_unique_members)
            val savingPossibilities = stringRepository.getString(R.string.mykonos_savings_banner_saving_possibilities)
            val isLoyalty = savingsBannerData.isLoyalty == 1
            // isNotLogin is true only when isLogin equals 1, and it is passed on as isLogin.
            val isNotLogin = savingsBannerData.isLogin == 1
            val anonymousText = stringRepository.getString(R.string.mykonos_savings_banner_anonymous)
            // The first match wins. For example, a type equal to the unique string with isLoyalty
            // 1 gets the unique button, because that check comes before the loyalty check.
            // Anything unmatched falls back to the anonymous button.
            val buttonText = when {
                savingsBannerData.type == anonymousText -> stringRepository.getString(R.string.mykonos_savings_banner_button_anonymous)
                savingsBannerData.type == stringRepository.getString(R.string.mykonos_savings_banner_unique) -> stringRepository.getString(R.string.mykonos_savings_banner_button_unique)
                savingsBannerData.isLoyalty == 1 -> stringRepository.getString(R.string.mykonos_savings_banner_button_basic_personal)
                else -> stringRepository.getString(R.string.mykonos_savings_banner_button_anonymous)
            }

            SavingsBannerComponent(
                description = description,
                loyaltyType = uniqueMembers,
                descriptionBold = savingPossibilities,
                isLoyaltyMember = isLoyalty,
                isLogin = isNotLogin,
                buttonText = buttonText
            )
        }
    }
}
