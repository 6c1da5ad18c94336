/*
 * Tracking key with an optional delivery service type; unlike its siblings, area and event have no
 * defaults, so every caller supplies both.
 */
package app.dalvinor

import analytics.core.TrackingKeyProvider

data class GuestPaymentScreenOpened(
    val deliveryServiceType: String?,
    override val trackedArea: String,
    override val trackedEvent: String
) : TrackingKeyProvider
