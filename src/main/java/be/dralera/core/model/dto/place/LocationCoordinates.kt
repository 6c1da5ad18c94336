/*
 * Holds a latitude/longitude pair whose defaults are both EMPTY_COORDINATE.
 */
package be.dralera.core.model.dto.place

data class LocationCoordinates(
    val latitude: Double = EMPTY_COORDINATE,
    val longitude: Double = EMPTY_COORDINATE
)
