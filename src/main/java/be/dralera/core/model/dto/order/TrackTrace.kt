/*
 * Links a tracking device id and driver id to one location.
 */
package be.dralera.core.model.dto.order

import be.dralera.core.model.dto.place.LocationCoordinates

data class TrackTrace(
    val trackingDeviceId: String,
    val driverId: String,
    val location: LocationCoordinates
)
