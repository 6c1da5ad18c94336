package app.geocoding

import app.map.GeoCodingPlaceMapper
import be.dralera.feature.map.data.response.GeoCodingResponse

/**
 * Captures the queried coordinates and language so the mapper sees the same values.
 */
class AddressResponseLambda(
    private val owner: AddressUseCases,
    private val language: String,
    private val latitude: Double,
    private val longitude: Double,
) : (GeoCodingResponse) -> PlaceModel {
    override fun invoke(it: GeoCodingResponse): PlaceModel {
        return with(owner.addressMapper) {
            toPlaceDto(GeoCodingPlaceMapper.Params(it, language, latitude, longitude))
        }
    }
}
