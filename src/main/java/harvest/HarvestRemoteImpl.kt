/*
 * Passes repository calls straight to HarvestApi and only reorders the arguments, from the
 * repository's rules-first order to the API's cartId-first order.
 */
package harvest

import be.dralera.feature.harvesting.model.request.DataHarvestBody
import be.dralera.feature.harvesting.model.response.DataHarvestResponse
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single

class HarvestRemoteImpl @Inject constructor(
    private val api: HarvestApi
) : HarvestRepository.HarvestRemote {
    override fun getHarvest(rules: String, cartId: String): Single<DataHarvestResponse> {
        // For example, getHarvest("r", "42") calls api.getHarvest("42", "r").
        return api.getHarvest(cartId, rules)
    }

    override fun harvest(ruleName: String, cartId: String, body: DataHarvestBody?, newOCSessionHeader: String?): Completable {
        return api.harvest(cartId, ruleName, body, newOCSessionHeader)
    }
}
