/*
 * Pairs the optional current-location and map-location entries; either defaults to null when
 * absent.
 */
package be.dralera.feature.places.model.dto

data class LocationEntryPointItems constructor(
    val currentLocationEntryPointItem: CurrentLocationEntryPointItem? = null,
    val mapLocationEntryPointItem: MapLocationEntryPointItem? = null
)
