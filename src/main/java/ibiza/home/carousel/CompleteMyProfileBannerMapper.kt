/*
 * Builds the complete-my-profile banner entity with a fixed id from the home page params. map only
 * forwards to the companion's buildBanner, which can also be called without an injected instance.
 */
package ibiza.home.carousel

import app.cms.entity.CompleteMyProfileBannerEntity
import app.misc.MiscUtils
import home2.HomePageUseCase.HomePageParams
import javax.inject.Inject
import mapping.Mapper

class CompleteMyProfileBannerMapper @Inject constructor(): Mapper<HomePageParams, CompleteMyProfileBannerEntity> {
  override fun map(param: HomePageParams): CompleteMyProfileBannerEntity {
      return buildBanner(param)
  }

    companion object {
        fun buildBanner(
            param: HomePageParams
        ): CompleteMyProfileBannerEntity {
            // The loyalty and login flags become 1 or 0 depending on what MiscUtils.isTrue
            // returns, and earningPoints is copied unchanged.
            return CompleteMyProfileBannerEntity(id = "completeMyProfileBanner",
                isLoyalty = if (MiscUtils.isTrue(param.userData?.isNewLoyaltyMember)) 1 else 0,
                isLogin = if (MiscUtils.isTrue(param.isLogin)) 1 else 0,
                earningPoints = param.earningPoints)
        }
    }
}
