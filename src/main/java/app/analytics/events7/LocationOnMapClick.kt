/*
 * Fixed tracking key; its no-argument constructor fills the area and event for setting a location
 * on the map.
 */
package app.analytics.events7

import analytics.core.TrackingKeyProvider

internal data class LocationOnMapClick(
    override val trackedArea: String,
    override val trackedEvent: String,
) : TrackingKeyProvider {

    @Suppress("MagicNumber")
    constructor() : this(
        "address_search_screen",
        "Set location on map",
    )
}
