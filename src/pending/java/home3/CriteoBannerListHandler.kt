/*
 * Publishes a banner list as fallback components, sends the first Criteo image's load beacon at
 * most once, and records that image's page id as the discount code.
 */
package home3

import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage

class CriteoBannerListHandler(
    val viewModel: HomePresenter
) : Function1<List<Any>, Unit> {
    override fun invoke(banners: List<Any>) {
        val firstBanner = banners.filterIsInstance<CriteoBannerImage>().firstOrNull()
        // The isOnLoadBeaconSent flag limits the beacon to one send; a list without a
        // CriteoBannerImage skips it and leaves the flag unset.
        if (!viewModel.isOnLoadBeaconSent && firstBanner != null) {
            viewModel.trackCriteoBannerClick(firstBanner.onLoadBeacon)
            viewModel.isOnLoadBeaconSent = true
        }
        viewModel.fallbackComponents.setValue(banners)
        // Null when no image is present, replacing any earlier code.
        viewModel.discountCode = firstBanner?.pageUid
    }
}
