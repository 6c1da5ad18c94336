/*
 * Second step of geocode: given the language, requests the address with the coordinates joined as
 * "latitude,longitude" (50.85 and 4.35 give "50.85,4.35") and maps the response through
 * AddressResponseLambda.
 */
package app.geocoding

import be.dralera.core.model.dto.place.PlaceDto
import io.reactivex.Single

class GeocodeLambda(
    private val owner: AddressUseCases,
    private val latitude: Double,
    private val longitude: Double,
) : (String) -> Single<PlaceDto> {
    override fun invoke(language: String): Single<PlaceDto> {
        return owner.getAddressByLatLangUseCase.execute(params = "$latitude,$longitude").map(
            AddressResponseLambda(
                owner = owner,
                language = language,
                latitude = latitude,
                longitude = longitude
            )
        )
    }
}
