/*
 * Tracking event that also exposes three offer flags. The cart and list product events implement
 * it.
 */
package app.drarivio.events

import analytics.core.TrackingKeyProvider

interface ProductDrariVioEvent : TrackingKeyProvider {
    val isOfferFlash: Boolean
    val isOfferCarouselItem: Boolean
    val isOfferRange: Boolean
}
