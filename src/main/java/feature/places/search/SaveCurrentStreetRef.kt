/*
 * While a location or address is pending, it only runs PostTrueAction on the view model. Otherwise
 * it selects a place built from the street name alone, with isFromSdk false.
 */
package feature.places.search

import app.ui.base.PostTrueAction
import be.dralera.core.model.dto.place.PlaceDto

class SaveCurrentStreetRef(private val viewModel: PlacesAutocompleteViewModel) : (String) -> Unit {
    override fun invoke(streetName: String) {
        if (viewModel.isLocationPending || viewModel.isAddressPending) {
            PostTrueAction(viewModel).invoke()
        } else {
            viewModel.navigator.selectPlace(PlaceDto(streetName = streetName, isFromSdk = false))
        }
    }
}
