/*
 * Tracking key for an opened bottom tab. Data class equality compares only page, because both keys
 * are fixed getters.
 */
package app.analytics.tabs

import analytics.core.TrackingKeyProvider

data class BottomTabOpenedEvent(
        val page: String,
) : TrackingKeyProvider {

    override val trackedArea: String
        get() = "bottom_tabs"

    override val trackedEvent: String
        get() = "bottom_tab_opened"

}
