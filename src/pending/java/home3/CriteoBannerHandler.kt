/*
 * Fires the view beacon of one randomly chosen banner image from the presenter's components while
 * the tracked flag is unset, ignoring the received value.
 */
package home3

import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage

class CriteoBannerHandler(private val viewModel: HomePresenter) : Function1<Boolean?,Unit> {
    override fun invoke(p1: Boolean?) {
        val criteoBanner = viewModel.criteoComponents.value?.filterIsInstance<CriteoBannerImage>()?.randomOrNull()
        if (!viewModel.criteoBannerTracked) {
            if (criteoBanner != null)
                criteoBanner.onViewBeacon?.let {
                    viewModel.trackBeacon(it)
                }
            // The flag is set even when no banner or beacon exists, so a later call does not track
            // while it stays set.
            viewModel.criteoBannerTracked = true
        }
    }
}
