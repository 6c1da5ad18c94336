/*
 * Callbacks a banner carousel uses for image clicks, page changes and dot taps.
 */
package criteo

import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage

interface CriteoBannerContract {
    fun onImageClicked(banner: CriteoBannerImage)
    fun onPageSelected(position: Int)
    fun onDotClicked(position: Int)
}
