/*
 * List entry for the current-location choice, carrying one text and view type 0.
 */
package be.dralera.feature.places.model.dto

class CurrentLocationEntryPointItem constructor (
    val primaryText: String
) : BasePlaceItem(
    viewType = 0
)
