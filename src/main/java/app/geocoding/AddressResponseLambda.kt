/*
 * Function object that turns a GeoCodingResponse into a PlaceDto through the owner's
 * addressMapper, passing along the language and coordinates fixed at construction; GeocodeLambda
 * builds one for each address lookup.
 */
package app.geocoding

import be.dralera.core.model.dto.place.PlaceDto
import app.map.GeoCodingPlaceMapper
import be.dralera.feature.map.data.response.GeoCodingResponse

class AddressResponseLambda(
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
