/*
 * Builds the savings banner entity, choosing its title by the user's loyalty profile and adding
 * membership and login flags as 1 or 0.
 */
package ibiza.home.carousel

import app.cms.entity.SavingsBannerEntity
import app.misc.MiscUtils
import app.platform.StringProvider
import be.dralera.my.R
import home2.UserHomePageUseCase.UserHomePageParams
import javax.inject.Inject
import mapping.Mapper

class SavingsBannerMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<UserHomePageParams, SavingsBannerEntity> {
    override fun map(param: UserHomePageParams): SavingsBannerEntity {
        val userData = param.userData
        val ibizaProfileType = userData?.ibizaLoyaltyProfile
        // P1, P2 and P3 each have their own title. Any other value, including a null profile or
        // null user data, gets the anonymous title.
        val resId: Int = when (ibizaProfileType) {
            "P1" -> R.string.mykonos_savings_banner_basic
            "P2" -> R.string.mykonos_savings_banner_personal
            "P3" -> R.string.mykonos_savings_banner_unique
            else -> R.string.mykonos_savings_banner_anonymous
        }
        val title = stringRepository.getString(resId)
        // The constructor arguments are positional: the fixed id, the title, the membership flag
        // and then the login flag, each flag set to 1 or 0 from MiscUtils.isTrue.
        return SavingsBannerEntity(
            "savingsBanner",
            title,
            if (MiscUtils.isTrue(userData?.isDiplaMember)) 1 else 0,
            if (MiscUtils.isTrue(param.isLogin)) 1 else 0
        )
    }
}
