/*
 * Loads reference data, takes the first active country's ISO code, fetches that country's regions
 * through RegionsFetcher and maps them with AreaMapper. The fetcher sends the deliverable-only
 * filter only when both the feature switch and params.ecomDeliverableOnly are true.
 */
package app.delivery

import app.checkout.Region
import app.checkout2.UseCase
import app.delivery2.DeliveryRepositories
import io.reactivex.Single
import mappers.AreaMapper
import refdata.RefDataSource
import resources.BooleanReader
import javax.inject.Inject

class GetRegionsUseCase @Inject constructor(
    val deliveryRepository: DeliveryRepositories,
    val refDataRepository: RefDataSource,
    val featureSwitcherRepository: BooleanReader,
    val mapper: AreaMapper
) : UseCase<Single<List<Region>>, GetRegionsUseCase.Params> {

    /**
     * Defaults to false, so regions are unfiltered unless the caller opts in.
     */
    data class Params(val ecomDeliverableOnly: Boolean = false)

    override fun execute(params: Params): Single<List<Region>> =
        refDataRepository.loadRefData(1)
            .map(ActiveCountryIsoCode::invoke)
            .flatMap(RegionsFetcher(this, params)::invoke)
            .map(RegionsResponseMapper(this)::invoke)

}
