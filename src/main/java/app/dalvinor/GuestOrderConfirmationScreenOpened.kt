/*
 * Tracking key for the guest order confirmation screen, carrying an optional date-and-time string;
 * area and event default to fixed guest_user strings.
 */
package app.dalvinor

import analytics.core.TrackingKeyProvider

data class GuestOrderConfirmationScreenOpened(
    val dateAndTime: String?,
    override val trackedArea: String = "guest_user",
    override val trackedEvent: String = "guest order confirmation screen opened"
) : TrackingKeyProvider
