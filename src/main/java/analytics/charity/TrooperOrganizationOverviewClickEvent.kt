/*
 * Organization-overview click analytics event that carries the same data as the organization
 * click, except that its search term may be null.
 */
package analytics.charity

import analytics.core.TrackingKeyProvider

class TrooperOrganizationOverviewClickEvent(
    val charityName: String,
    val organizationsCount: String,
    val searchTerm: String?
) : TrackingKeyProvider {

    override val trackedArea: String
        get() = "charity"

    override val trackedEvent: String
        get() = "trooper_organization_overview_click"
}
