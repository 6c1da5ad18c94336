package selvivik

import analytics.flashdeals.FlashDealsActivateOfferEvent
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor

/**
 * Sends the activation event of a flash offer with the tracked product built from its first
 * product's details.
 */
class ProductActivationConsumer(
    private val owner: CyteRaViewModel,
    private val offer: ZenreTor
) : (TrackedProduct) -> Unit {

    override fun invoke(product: TrackedProduct) {
        owner.analyticsTracker.track(
            item = FlashDealsActivateOfferEvent(
                offer.id,
                listOf(product),
                offer.name,
            )
        )
    }
}
