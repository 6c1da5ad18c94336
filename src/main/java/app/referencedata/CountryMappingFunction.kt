/*
 * Wraps LocaleMappings.mapCountries as a function object, so a reference data stream can map each
 * response to a Country2 list.
 */
package app.referencedata

import app.data2.LocaleMappings
import be.dralera.core.model.retrofit.response.RefDataResponse
import country.Country2

class CountryMappingFunction(private val localeMapping: LocaleMappings) :
    (RefDataResponse) -> List<Country2> {

    override fun invoke(refDataResponse: RefDataResponse) =
        localeMapping.mapCountries(refDataResponse)
}
