package criteobanners

import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage

/**
 * Callback of sponsored (Criteo) banners.
 */
interface CriteoBannerListener {

    fun onCriteoBannerClicked(criteoBanner: CriteoBannerImage)
}
