/*
 * Wraps each banner ad from the ad list in a GambitBannerComponent, keeping the list's order.
 */
package gambit2

import be.dralera.feature.gambit.data.model.GambitBannerComponent
import gambitsdk.BannerAd

object BannerComponentMapper : (List<BannerAd>) -> List<GambitBannerComponent> {
    override fun invoke(ads: List<BannerAd>) = ads.map { GambitBannerComponent(it) }
}
