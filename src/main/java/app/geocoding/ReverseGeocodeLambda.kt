/*
 * Second step of reverseGeocode: given the language, asks getCurrentLocationAddressUseCase for the
 * address at the "latitude,longitude" string and maps the result through AddressResponseMapLambda,
 * which carries that language.
 */
package app.geocoding

import be.dralera.core.model.dto.place.PlaceDto
import io.reactivex.Single

class ReverseGeocodeLambda(
    private val owner: AddressUseCases,
    private val latitude: Double,
    private val longitude: Double,
) : (String) -> Single<PlaceDto> {
    override fun invoke(language: String): Single<PlaceDto> {
        return owner.getCurrentLocationAddressUseCase.execute(params = "$latitude,$longitude").map(
            AddressResponseMapLambda(
                owner = owner,
                language = language,
                latitude = latitude,
                longitude = longitude
            )
        )
    }
}
