/*
 * Tracking key in household_loyalty_card for the link card page, with overridable default strings.
 */
package app.household3

import analytics.core.TrackingKeyProvider

data class LinkHouseholdCardPageAnalyticsEvent(
    override val trackedArea: String = "household_loyalty_card",
    override val trackedEvent: String = "Link card page (app)",
) : TrackingKeyProvider {
}
