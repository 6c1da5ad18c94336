/*
 * Defines the harvest data contract in two layers: the repository takes a DataHarvestInfo for
 * writes, while the nested HarvestRemote takes the rule name, cart id, body and token as separate
 * values.
 */
package harvest

import harvest2.DataHarvestInfo
import be.dralera.feature.harvesting.model.request.DataHarvestBody
import be.dralera.feature.harvesting.model.response.DataHarvestResponse
import io.reactivex.Completable
import io.reactivex.Single

interface HarvestRepository {

    fun getHarvest(rules: String, cartId: String): Single<DataHarvestResponse>

    fun harvest(dataHarvestInfo: DataHarvestInfo): Completable

    /**
     * The lower layer that HarvestRepositoryImpl delegates to, taking the raw values sent in the
     * request.
     */
    interface HarvestRemote {
        fun getHarvest(rules: String, cartId: String): Single<DataHarvestResponse>
        fun harvest(ruleName: String, cartId: String, body: DataHarvestBody?, newOCSessionHeader: String?): Completable
    }

}
