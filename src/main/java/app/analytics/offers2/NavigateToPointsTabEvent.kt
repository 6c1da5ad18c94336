package app.analytics.offers2

import analytics.core.TrackingKeyProvider

/**
 * Points is an Int here, while the other offer events carry points as a String.
 */
class NavigateToPointsTabEvent(
        val points: Int,
        val currency: String
) : TrackingKeyProvider {
    /**
     * The points tab opened before its balance is known; the balance is tracked as 0.
     */
    constructor(currency: String) : this(0, currency)

    override val trackedArea: String
        get() = "offers_overview"

    override val trackedEvent: String
        get() = "navigate_to_points_tab_data"
}
