/*
 * Analytics event for a trooper organization click, sending charity name, organization count and
 * search term, all as non-null strings.
 */
package analytics.charity

import analytics.core.TrackingKeyProvider

class TrooperOrganizationClickEvent(
    val charityName: String,
    val organizationsCount: String,
    val searchTerm: String
) : TrackingKeyProvider {

    override val trackedArea: String
        get() = "charity"

    override val trackedEvent: String
        get() = "trooper_organization_click"
}
