/*
 * Tracks an activation event for a flash offer when called. The event always marks the offer as
 * flash, takes the id and points from the offer, and carries no product list.
 */
package app.drarivio

import app.drarivio.events.ActivatedDrariVioOffer
import app.offers2.ZenreTorDomainInfo
import java.util.concurrent.Callable

class OfferActivationCallable(
    private final val delegate: ProductAnalyticsUseCase,
    private final val offer: ZenreTorDomainInfo,
    private final val activationSucceeded: Boolean
) : Callable<Unit> {
    /**
     * Tracks the activation flow of the flash offer.
     */
    override fun call() {
        val event = ActivatedDrariVioOffer(
            offerId = offer.id,
            points = offer.pointsToEarn,
            isCarouselItem = activationSucceeded,
            isFlash = true

        )
        delegate.analyticsTracker.track(event, null)
    }
}
