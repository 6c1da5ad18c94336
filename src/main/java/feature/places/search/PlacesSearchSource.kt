package feature.places.search

import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.places.model.dto.LocationEntryPointItems
import io.reactivex.Single

/**
 * The place search as the search screen reads it: the entry point rows and the details of the
 * autocomplete row the user picks. The places repository speaks RxJava 3; its results are bridged
 * through their reactive-streams form.
 */
class PlacesSearchSource(private val viewModel: PlacesAutocompleteViewModel) {

    /** The current-location and location-on-map rows, shown above any search result. */
    val autoCompleteItems: Single<LocationEntryPointItems>
        get() = viewModel.placesAutoCompleteInteractor.getLocationEntryPointsUseCase.execute(null)

    /** The details of the first autocomplete row picked after subscribing. */
    val placeDetails: Single<PlaceDto>
        get() = viewModel.selectedItems.firstOrError().flatMap { item ->
            Single.fromPublisher(viewModel.placesAutoCompleteInteractor.placesProcessor.getPlaceDetails(item.id).toFlowable())
        }
}
