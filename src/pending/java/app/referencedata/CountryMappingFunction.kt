package app.referencedata

import app.data2.LocaleMappings
import be.dralera.core.model.retrofit.response.RefDataResponse

/**
 * Wraps the locale mapping so it can be passed straight to map.
 */
class CountryMappingFunction(private val localeMapping: LocaleMappings) :
    (RefDataResponse) -> List<Country> {

    override fun invoke(refDataResponse: RefDataResponse) =
        localeMapping.mapCountries(refDataResponse)
}
