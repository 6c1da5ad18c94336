/*
 * Analytics event for a suggested trooper search term click, sending the term and the organization
 * count as a string.
 */
package analytics.charity

import analytics.core.TrackingKeyProvider

class TrooperSuggestedTermClickEvent(
    val organizationsCount: String,
    val searchTerm: String
) : TrackingKeyProvider {

    override val trackedArea: String
        get() = "charity"

    override val trackedEvent: String
        get() = "trooper_suggested_term_click"
}
