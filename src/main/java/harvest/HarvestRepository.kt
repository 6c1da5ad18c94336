package harvest

import harvest2.DataHarvestInfo
import aw0.b_2
import aw0.x_2
import be.dralera.feature.harvesting.model.request.DataHarvestBody
import be.dralera.feature.harvesting.model.response.DataHarvestResponse
import kw0.q_2
import pw0.v_2

interface HarvestRepository {

    /**
     * Takes rules before cartId.
     */
    fun getHarvest(rules: String, cartId: String): v_2<DataHarvestResponse>

    fun harvest(dataHarvestInfo: DataHarvestInfo): q_2

    /**
     * Returns the raw call results. The repository implementation wraps them and maps their
     * errors.
     */
    interface HarvestRemote {
        fun getHarvest(rules: String, cartId: String): x_2<DataHarvestResponse>
        fun harvest(ruleName: String, cartId: String, body: DataHarvestBody?, newOCSessionHeader: String?): b_2
    }

}
