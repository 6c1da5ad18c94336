package app.geocoding

import app.map.GeoCodingPlaceMapper
import be.dralera.feature.map.data.response.GeoCodingResponse

class AddressResponseMapLambda(
    private val owner: AddressUseCases,
    private val language: String,
    private val latitude: Double,
    private val longitude: Double,
) : (GeoCodingResponse) -> PlaceModel {
    /**
     * Same mapping as AddressResponseLambda, used by ReverseGeocodeLambda's current-location
     * lookup.
     */
    override fun invoke(it: GeoCodingResponse): PlaceModel {
        return with(owner.addressMapper) {
            toPlaceDto(GeoCodingPlaceMapper.Params(it, language, latitude, longitude))
        }
    }
}
