/*
 * Loads reference data, takes the first active country's ISO code, fetches that country's cities
 * for the given region, and maps them to City objects. The public fields let the fetcher and
 * mapper reach the repository and mapper.
 */
package app.delivery

import app.checkout.City
import app.checkout.Region
import app.checkout2.UseCase
import app.delivery2.DeliveryRepositories
import io.reactivex.Single
import mappers.CityMapper
import javax.inject.Inject
import refdata.RefDataSource

class GetCitiesUseCase @Inject constructor(
    val deliveryRepository: DeliveryRepositories,
    val refDataRepository: RefDataSource,
    val mapper: CityMapper
) : UseCase<Single<List<City>>, Region> {

    override fun execute(params: Region): Single<List<City>> =
        refDataRepository.loadRefData(1)
            .map(DefaultCountryIsoCode::invoke)
            .flatMap(CitiesForRegionFetcher(this, params)::invoke)
            .map(CitiesResponseMapper(this)::invoke)

}
