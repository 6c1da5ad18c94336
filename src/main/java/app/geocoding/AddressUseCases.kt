/*
 * Both lookups first fetch the selected app language as a Single, then flatMap into a lookup
 * object that holds this instance and the coordinates. That object reads the use cases and mapper
 * through this instance's public fields, so each chain runs language, then address request, then
 * mapping to PlaceDto. The only difference between the two lookups is which address use case is
 * asked.
 */
package app.geocoding

import app.language.GetSelectedLanguageUseCase
import app.map.GeoCodingPlaceMapper
import be.dralera.feature.map.interactor.GetAddressByLatLangUseCase
import be.dralera.feature.map.interactor.GetCurrentLocationAddressByLatLangUseCase
import be.dralera.core.model.dto.place.PlaceDto
import io.reactivex.Single
import javax.inject.Inject

class AddressUseCases @Inject constructor(
    val getAddressByLatLangUseCase: GetAddressByLatLangUseCase,
    val getCurrentLocationAddressUseCase: GetCurrentLocationAddressByLatLangUseCase,
    val addressMapper: GeoCodingPlaceMapper,
    val getAppLanguageUseCase: GetSelectedLanguageUseCase
) {
    /** The place at the coordinates, described in the app's language. */
    fun geocode(latitude: Double, longitude: Double): Single<PlaceDto> =
        getAppLanguageUseCase.execute(null).flatMap(GeocodeLambda(this, latitude, longitude))

    /** Like geocode, through the current-location lookup. */
    fun reverseGeocode(latitude: Double, longitude: Double): Single<PlaceDto> =
        getAppLanguageUseCase.execute(null).flatMap(ReverseGeocodeLambda(this, latitude, longitude))
}
