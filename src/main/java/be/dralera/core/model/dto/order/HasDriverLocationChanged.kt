/*
 * Holds whether the driver moved, plus the previous coordinates, which may be null.
 */
package be.dralera.core.model.dto.order

import be.dralera.core.model.dto.place.LocationCoordinates

data class HasDriverLocationChanged(
    val changed: Boolean,
    val oldDriverLocation: LocationCoordinates?
)
