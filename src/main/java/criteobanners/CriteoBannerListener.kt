package criteobanners

import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import criteo.CriteoBannerContract

/**
 * Callback of sponsored (Criteo) banners.
 */
interface CriteoBannerListener : CriteoBannerContract {

    fun onCriteoBannerClicked(criteoBanner: CriteoBannerImage)

    // The banner carousel reports a tapped image; it is handled like any banner click.
    override fun onImageClicked(banner: CriteoBannerImage) {
        onCriteoBannerClicked(banner)
    }

    // A tapped pager dot moves the carousel like a swipe does.
    override fun onDotClicked(position: Int) {
        onPageSelected(position)
    }
}
