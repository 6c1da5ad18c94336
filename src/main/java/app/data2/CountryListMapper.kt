/*
 * Turns a list of response countries into Country2 items through CountryMapper, keeping only
 * results that are both active and allowed for registration, in input order.
 */
package app.data2

import be.dralera.core.model.retrofit.response.common.Country
import country.Country2
import javax.inject.Inject
import mapping.Mapper

class CountryListMapper @Inject constructor(
    private val countryMapper: CountryMapper,
) : Mapper<List<Country>, List<Country2>> {

    override fun map(param: List<Country>): List<Country2> {
        return param.map {
            countryMapper.mapCountry(it)
        }
            .filter { it.active && it.allowedForRegistration }
    }

}
