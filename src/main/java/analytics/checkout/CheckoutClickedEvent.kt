/*
 * Carries the cart total, currency code, cart id and tracked products of a checkout click, keyed
 * under area "cart".
 */
package analytics.checkout

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedProduct

class CheckoutClickedEvent(
    val totalAmount: Double,
    val currencyIsoCode: String,
    val cartId: String,
    val products: List<TrackedProduct>,
) : TrackingKeyProvider {

    override val trackedArea: String get() = "cart"
    override val trackedEvent: String get() = "checkout_clicked"

}
