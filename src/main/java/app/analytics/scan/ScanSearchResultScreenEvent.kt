/*
 * Event for the scan search result screen, with the same payload as the recipe-view event but
 * another event name.
 */
package app.analytics.scan

import analytics.core.TrackingKeyProvider

class ScanSearchResultScreenEvent(val amountRecipes: String, val screenName: String?) :
    TrackingKeyProvider {
    override val trackedArea: String get() = "scan_search"

    override val trackedEvent: String
        get() = "Scan search result screen"
}
