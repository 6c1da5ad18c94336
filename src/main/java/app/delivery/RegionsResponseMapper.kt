/*
 * Converts a regions response into Region objects by passing its regions list to the use case's
 * AreaMapper.
 */
package app.delivery

import app.checkout.Region
import be.dralera.core.model.retrofit.response.delivery.RegionResponse

class RegionsResponseMapper(
    private val useCase: GetRegionsUseCase
) : (RegionResponse) -> List<Region> {
    override fun invoke(response: RegionResponse): List<Region> = useCase.mapper(response.regions)

}
