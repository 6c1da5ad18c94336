/*
 * Given a country ISO code, requests that country's cities for the captured region from the
 * delivery remote repository, using the region's own ISO code.
 */
package app.delivery

import app.checkout.Region
import be.dralera.core.model.retrofit.response.delivery.CitiesResponse
import io.reactivex.Single

class CitiesForRegionFetcher(
    private val useCase: GetCitiesUseCase,
    private val params: Region
) : (String) -> Single<CitiesResponse> {
    override fun invoke(isoCode: String): Single<CitiesResponse> =
        useCase.deliveryRepository.remoteRepository.getCities(isoCode, params.isoCode)

}
