/*
 * Unwraps the optional banner value and passes its onLoadBeacon to the view model's sendBeacon; an
 * empty value sends nothing and raises no error.
 */
package productlisting

import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import app.binding.combine.OptionalValue as CriteoBannerPair

/**
 * Sends the load beacon of a loaded Criteo banner.
 */
class CriteoLoadBeaconHandler(private val viewModel: ProductListingViewModel) : Function1<CriteoBannerPair<CriteoBannerImage>, Unit> {

    override fun invoke(criteoResponse: CriteoBannerPair<CriteoBannerImage>) {
        criteoResponse.value?.let { viewModel.sendBeacon(it.onLoadBeacon) }
    }
}
