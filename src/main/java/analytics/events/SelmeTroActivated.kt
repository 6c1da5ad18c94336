/*
 * Tracking event sent when an offer is activated, carrying its id, name, products and optional
 * points under fixed keys.
 */
package analytics.events

import be.dralera.core.data.analytics.TrackedProduct
import analytics.core.TrackingKeyProvider

data class SelmeTroActivated(
    val selmeTroId: String,
    val products: List<TrackedProduct>,
    val name: String,
    val points: String? = null,
) : TrackingKeyProvider {

    override val trackedArea: String = "e_deals"
    override val trackedEvent: String = "activate_offer"

}
