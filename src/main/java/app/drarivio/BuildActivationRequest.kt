/*
 * Builds a coupon-book activation analytics event from a list of tracked products. The offer
 * details and activation outcome are fixed at construction, so one instance can be reused as a
 * mapping function.
 */
package app.drarivio

import app.drarivio.events.ActivatedDrariVioOffer
import app.misc.MiscUtils
import app.offers2.DrariVioOfferDetails
import be.dralera.core.data.analytics.TrackedProduct

class BuildActivationRequest(
    private final val details: DrariVioOfferDetails,
    private final val activationSucceeded: Boolean
) : (List<TrackedProduct>) -> ActivatedDrariVioOffer {
    override fun invoke(trackedProducts: List<TrackedProduct>): ActivatedDrariVioOffer {
        return ActivatedDrariVioOffer(
            offerId = details.id,
            points = details.points,
            isCarouselItem = activationSucceeded,
            isFlash = MiscUtils.isTrue(details.isFlash),
            products = trackedProducts

        )
    }
}
