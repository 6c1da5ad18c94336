/*
 * Carries the previous and current coordinates together, both required and non-null.
 */
package be.dralera.core.model.dto.order

import be.dralera.core.model.dto.place.LocationCoordinates

data class LocationChangedQuery(
    val oldLocation: LocationCoordinates,
    val newLocation: LocationCoordinates
)
