/*
 * Hands the given place to the view model's navigator as the selected place, with nothing else
 * done.
 */
package feature.places.search

import be.dralera.core.model.dto.place.PlaceDto

class PlaceSelectionAction(private val viewModel: PlacesAutocompleteViewModel) : (PlaceDto) -> Unit {
    override fun invoke(place: PlaceDto) {
        viewModel.navigator.selectPlace(place)
    }
}
