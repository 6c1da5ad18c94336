/*
 * Loads the reference country list and maps it to Belgium's entry through BelgiumItemFinder,
 * ignoring the parameter, and returns it typed only as Single<*>.
 */
package app.loyalty7

import javax.inject.Inject

import app.referencedata.ReferenceDataCountriesRepository
import app.checkout2.UseCase
import io.reactivex.Single

class CountriesLoader @Inject constructor(
    private val loadCountriesUseCase: ReferenceDataCountriesRepository
) : UseCase<Single<*>, Void?> {

    override fun execute(param: Void?): Single<*> {
        return loadCountriesUseCase.loadCountries()
            .map(BelgiumItemFinder)
    }
}
