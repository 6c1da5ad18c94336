/*
 * Analytics event for opening one filter page; the caller supplies the event name.
 */
package events.filter

import analytics.core.TrackingKeyProvider

data class OpenSpecificFilterPage(val query: String,
                                  override val trackedEvent: String) : TrackingKeyProvider {
    override val trackedArea = "sort_and_filter"
}
