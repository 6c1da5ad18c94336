/*
 * Builds a PlaceDto from a Places SDK Place by taking, for each field, the trimmed name of the
 * first address component tagged with the matching Google address type, and marks the result as
 * coming from the SDK.
 */
package holders.singleton

import be.dralera.core.model.dto.place.PlaceDto
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place
import javax.inject.Inject
import mapping.Mapper

class PlaceAddressMapper @Inject constructor() : Mapper<PlaceAddressMapper.Params, PlaceDto> {

    data class Params(val place: Place, val language: String)

    companion object {

        /**
         * Returns null when there are no components or none carries the type.
         */
        private fun findComponentName(type: String, components: List<AddressComponent>?): String? {
            return components?.firstOrNull { component ->
                component.types.contains(type)
            }?.run { name?.trim() }
        }

        fun toPlaceDto(params: Params): PlaceDto {
            val components = params.place.addressComponents?.asList()
            val street = findComponentName("route", components)
            val houseNumber = findComponentName("street_number", components)
            val city = findComponentName("locality", components)
            // Spaces are dropped, so a postal code written "1000 AB" becomes "1000AB".
            val zipCode = findComponentName("postal_code", components)?.replace(" ", "")
            val state = findComponentName("administrative_area_level_1", components)
            val countryIsoCode = findComponentName("country", components)

            // Only the street name defaults to an empty string, and other missing fields stay
            // null.
            return PlaceDto(
                streetName = street ?: "",
                streetNumber = houseNumber,
                city = city,
                province = state,
                postalCode = zipCode,
                country = countryIsoCode,
                isFromSdk = true
            )
        }
    }

    override fun map(from: Params): PlaceDto = toPlaceDto(from)
}
