/*
 * Autocomplete result entry with an id and two text lines, using view type 1.
 */
package be.dralera.feature.places.model.dto

data class AutoCompleteItem constructor(
    val id: String,
    val primaryText: String,
    val secondaryText: String,
) : BasePlaceItem(
    viewType = 1
)
