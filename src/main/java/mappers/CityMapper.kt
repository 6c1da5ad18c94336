package mappers

import app.checkout.City
import be.dralera.core.model.retrofit.response.delivery.CityItemResponse
import javax.inject.Inject

/**
 * Turns the cities of the delivery API into the picker's cities. A city served under several
 * postcodes gives one entry per postcode, so each entry is a name and postcode pair; a city
 * without postcodes gives one entry with an empty postcode.
 */
class CityMapper @Inject constructor() : (List<CityItemResponse>) -> List<City> {
    override fun invoke(cities: List<CityItemResponse>): List<City> =
        cities.flatMap { city ->
            city.zipCodes.orEmpty().ifEmpty { listOf("") }.map { City(city.name, city.isocode, it) }
        }
}
