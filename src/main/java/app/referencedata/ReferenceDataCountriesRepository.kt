/*
 * Loads countries from reference data, either as raw backend Country objects or mapped to Country2
 * through CountryMappingFunction. Each method calls loadRefData(1) anew and maps the emitted
 * response.
 */
package app.referencedata

import app.checkout2.UseCase
import app.data2.LocaleMappings
import be.dralera.core.model.retrofit.response.common.Country
import io.reactivex.Single
import javax.inject.Inject
import refdata.RefDataSource

class ReferenceDataCountriesRepository @Inject constructor(
    private val referenceDataRepository: RefDataSource,
    private val refDataMapper: LocaleMappings,
) : UseCase<Any, Void?> {

    /**
     * The parameter is ignored; execute always returns the mapped countries.
     */
    override fun execute(param: Void?) = loadCountries()

    /** The countries of the reference data as the backend sends them, without mapping. */
    fun loadCountryResponses(): Single<List<Country>> =
        referenceDataRepository.loadRefData(1).map { it.countries }

    fun loadCountries() =
        referenceDataRepository.loadRefData(1).map(
            CountryMappingFunction(
                refDataMapper,
            ),
        )
}
