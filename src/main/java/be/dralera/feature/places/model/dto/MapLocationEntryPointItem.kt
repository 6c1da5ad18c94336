/*
 * List entry for choosing a location on a map, carrying one text and view type 2.
 */
package be.dralera.feature.places.model.dto

class MapLocationEntryPointItem constructor(
    val primaryText: String
) : BasePlaceItem(
    viewType = 2
)
