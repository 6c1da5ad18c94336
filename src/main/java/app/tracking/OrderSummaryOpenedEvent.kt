/*
 * Keys default to checkout and order_summary_opened but can be overridden, and data-class equality
 * includes them.
 */
package app.tracking

import analytics.core.TrackingKeyProvider

data class OrderSummaryOpenedEvent(
    override val trackedArea: String = "checkout",
    override val trackedEvent: String = "order_summary_opened",
    val digitalWalletBalance: String? = null
) : TrackingKeyProvider
