package harvest

import aw0.b_2
import aw0.x_2
import be.dralera.feature.harvesting.model.request.DataHarvestBody
import be.dralera.feature.harvesting.model.response.DataHarvestResponse
import javax.inject.Inject

class HarvestRemoteImpl @Inject constructor(
    private val api: HarvestApi
) : HarvestRepository.HarvestRemote {
    override fun getHarvest(rules: String, cartId: String): x_2<DataHarvestResponse> {
        // The arguments are swapped on purpose. The API takes cartId first, so passing them in
        // declared order would mix up rules and cart.
        return api.getHarvest(cartId, rules)
    }

    override fun harvest(ruleName: String, cartId: String, body: DataHarvestBody?, newOCSessionHeader: String?): b_2 {
        // The API order is cartId, then ruleName, the reverse of this method's parameters.
        return api.harvest(cartId, ruleName, body, newOCSessionHeader)
    }
}
