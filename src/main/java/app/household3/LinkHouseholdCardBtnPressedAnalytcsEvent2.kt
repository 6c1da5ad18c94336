/*
 * Tracking key in household_loyalty_card; both strings have defaults that callers may override per
 * instance.
 */
package app.household3

import analytics.core.TrackingKeyProvider

data class LinkHouseholdCardBtnPressedAnalytcsEvent2(
    override val trackedArea: String = "household_loyalty_card",
    override val trackedEvent: String = "Link card button 2 (app)",
) : TrackingKeyProvider {
}
