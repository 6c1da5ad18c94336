package app.delivery

import be.dralera.core.model.retrofit.response.delivery.RegionResponse
import be.dralera.feature.address.R
import io.reactivex.Single

/**
 * One instance per execute call, bound to that call's params.
 */
class RegionsFetcher(
    private val useCase: GetRegionsUseCase,
    private val params: GetRegionsUseCase.Params
) : (String) -> Single<RegionResponse> {

    /**
     * The switch is read on each call, so a changed value applies from the next request.
     */
    override fun invoke(isoCode: String): Single<RegionResponse> {
        // The filter only applies when the feature switch is on and the caller asked for it
        val ecomDeliverableOnly = R.bool.ecom_deliverable_only.let { id ->
            useCase.featureSwitcherRepository.getBoolean(id) && params.ecomDeliverableOnly
        }
        // Only the combined flag is sent.
        return useCase.deliveryRepository.remoteRepository.getRegions(isoCode, ecomDeliverableOnly)
    }

}
