/*
 * Same mapping as AddressResponseLambda, used by ReverseGeocodeLambda: each GeoCodingResponse
 * becomes a PlaceDto through the owner's addressMapper, with the captured language, latitude and
 * longitude.
 */
package app.geocoding

import be.dralera.core.model.dto.place.PlaceDto
import app.map.GeoCodingPlaceMapper
import be.dralera.feature.map.data.response.GeoCodingResponse

class AddressResponseMapLambda(
    private val owner: AddressUseCases,
    private val language: String,
    private val latitude: Double,
    private val longitude: Double,
) : (GeoCodingResponse) -> PlaceDto {
    override fun invoke(it: GeoCodingResponse): PlaceDto {
        return with(owner.addressMapper) {
            map(GeoCodingPlaceMapper.Params(it, language, latitude, longitude))
        }
    }
}
