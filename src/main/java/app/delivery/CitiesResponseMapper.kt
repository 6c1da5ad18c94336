/*
 * Converts a cities response into City objects by handing its cities list to the use case's
 * CityMapper.
 */
package app.delivery

import app.checkout.City
import be.dralera.core.model.retrofit.response.delivery.CitiesResponse

class CitiesResponseMapper(
    private val useCase: GetCitiesUseCase
) : (CitiesResponse) -> List<City> {
    override fun invoke(response: CitiesResponse): List<City> = useCase.mapper(response.cities)

}
