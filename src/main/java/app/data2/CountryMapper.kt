/*
 * Converts a network Country into a Country2. A null string becomes an empty string, and both
 * flags are turned into Booleans through isTrue.
 */
package app.data2

import app.misc.isTrue
import be.dralera.core.model.retrofit.response.common.Country
import country.Country2
import mapping.Mapper
import javax.inject.Inject

class CountryMapper @Inject constructor() : Mapper<Country, Country2> {

    /**
     * map only delegates; mapCountry is internal and reachable within the module under its own
     * name.
     */
    override fun map(param: Country) = mapCountry(param)

    internal fun mapCountry(param: Country) =
        Country2(
            isoCode = param.isoCode.orEmpty(),
            name = param.name.orEmpty(),
            phoneCode = param.phoneCode.orEmpty(),
            phoneNumberStructure = param.phoneNumberStructure.orEmpty(),
            homeNumberStructure = param.homeNumberStructure.orEmpty(),
            postCodeStructure = param.postCodeStructure.orEmpty(),
            active = param.active.isTrue(),
            allowedForRegistration = param.allowedForRegistration.isTrue(),
        )

}
