/*
 * Binds a GambitBannerComponent to the banner item. When an ad is present it fills the banner
 * container, copies the showAds flag into the binding and shows the ad area; without one it
 * collapses that area.
 */
package gambit.banner

import android.view.View
import be.dralera.feature.gambit.data.model.GambitBannerComponent
import gambitbinding.ItemGambitBannerBinding
import viewholder.BaseProductViewHolder

class GambitBannerViewHolder constructor(
    val binding: ItemGambitBannerBinding,
    val gambitBannerContract: GambitBannerContract,
    val showAds: Boolean
) : BaseProductViewHolder<GambitBannerComponent>(binding.root) {

    override fun bind(model: GambitBannerComponent) {
        val ad = model.ad

        with(binding) {
            if (ad != null) {
                val oldAd = bannerContainer.ad

                bannerContainer.apply {
                    // An ad is set only on a container that has none yet, so a recycled holder
                    // keeps its first ad even when a later model carries a different one.
                    if (oldAd == null) {
                        setAd(ad)
                    }
                }

                // Inside with(binding), this.showAds is the binding's variable, and the qualified
                // name reaches the holder's own flag.
                this.showAds = this@GambitBannerViewHolder.showAds

                adContainer.visibility = View.VISIBLE

                bannerContainer.gambitBannerContract = gambitBannerContract
                bannerContainer.shouldOpenAd = false
            } else {
                adContainer.visibility = View.GONE
            }
        }
    }
}
