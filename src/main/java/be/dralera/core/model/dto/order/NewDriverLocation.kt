/*
 * Holds the change flag and the new coordinates, which default to LocationCoordinates() when
 * omitted.
 */
package be.dralera.core.model.dto.order

import be.dralera.core.model.dto.place.LocationCoordinates

data class NewDriverLocation(
    val locationHasChanged: Boolean,
    val newLocation: LocationCoordinates = LocationCoordinates()
)
