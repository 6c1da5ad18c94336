package places.entrypoints

import be.dralera.feature.places.R
import be.dralera.feature.places.model.dto.CurrentLocationEntryPointItem
import be.dralera.feature.places.model.dto.LocationEntryPointItems
import be.dralera.feature.places.model.dto.MapLocationEntryPointItem

import io.reactivex.Single

/**
 * Defines visibility of entry points (Use current location / Use the map) under the search edit text
 * based on the state of feature toggle "feature.set.location.on.map.mobile.enabled"
 */
class LocationEntryPointsBuilder(val getLocationEntryPointsUseCase: GetLocationEntryPointsUseCase) : (Boolean) -> Single<LocationEntryPointItems> {

    /**
     * Flag on builds both entry points with labels; flag off builds the items from their defaults.
     */
    override fun invoke(isGoogleMapEnabled: Boolean): Single<LocationEntryPointItems> = when (isGoogleMapEnabled) {
        // Both labels come from the use case's string provider and are looked up each time the
        // flag is evaluated.
        true ->
            LocationEntryPointItems(
                currentLocationEntryPointItem = CurrentLocationEntryPointItem(getLocationEntryPointsUseCase.stringRepository.getString(R.string.address_auto_suggestion_use_current_location)),
                mapLocationEntryPointItem = MapLocationEntryPointItem(getLocationEntryPointsUseCase.stringRepository.getString(R.string.address_auto_suggestion_use_map))
            )
        // No label strings are read on this path.
        false ->
            LocationEntryPointItems()
    }.let { Single.just(it) }
}
