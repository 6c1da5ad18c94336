/*
 * Turns a geocoding response into a PlaceDto built from the first result's address components. It
 * throws AppException.CauseException when the status is not "OK" or the result list is empty. Each
 * address field is the trimmed long name of the first component whose types contain the requested
 * type.
 */
package app.map

import app.address.error.AppException
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.map.data.response.AddressComponents
import be.dralera.feature.map.data.response.GeoCodingResponse
import mapping.Mapper
import javax.inject.Inject

class GeoCodingPlaceMapper @Inject constructor() : Mapper<GeoCodingPlaceMapper.Params, PlaceDto> {
    override fun map(param: Params): PlaceDto {
        return param.run {
            if (geoCodingResponse.status != "OK" || geoCodingResponse.results.isEmpty()) throw AppException.CauseException(null)

            val firstResult = geoCodingResponse.results.first()
            val addressComponents = firstResult.addressComponents
            val route = addressComponents.findComponentLongName("route")
            val postalCode = addressComponents.findComponentLongName("postal_code")

            // For example, a postal code of "1000 AB" becomes "1000AB". A missing route becomes an
            // empty string, while the other missing parts stay null, and the last argument is
            // always true.
            PlaceDto(
                route ?: "",
                addressComponents.findComponentLongName("street_number"),
                addressComponents.findComponentLongName("sublocality_level_1"),
                addressComponents.findComponentLongName("locality"),
                postalCode?.replace(" ", ""),
                addressComponents.findComponentLongName("administrative_area_level_1"),
                addressComponents.findComponentLongName("country"),
                true
            )
        }
    }

    data class Params(
        val geoCodingResponse: GeoCodingResponse,
        val language: String?,
        val latitude: Double,
        val longitude: Double
    )

    private companion object {
        /**
         * A null component list yields null for every lookup, and so does a type that no component
         * lists.
         */
        fun List<AddressComponents>?.findComponentLongName(type: String) = this?.let {
            find {
                type in it.types
            }?.longName?.trim()
        }
    }
}
