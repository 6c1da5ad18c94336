/*
 * Tracking key for the guest order summary screen, carrying an optional post code and store id;
 * area and event have fixed defaults.
 */
package app.dalvinor

import analytics.core.TrackingKeyProvider

data class GuestOrdersSummaryScreenOpened(
    val postCode: String?,
    val storeId: String?,
    override val trackedArea: String = "guest_user",
    override val trackedEvent: String = "guest order summary screen opened"
) : TrackingKeyProvider
