/*
 * Fetches harvest data for a comma-joined rule string together with the cart id from params.
 */
package data.harvesting

import be.dralera.feature.harvesting.model.response.DataHarvestResponse
import harvest2.CheckHarvesting
import io.reactivex.Single

class HarvestByRuleName(val fetcher: HarvestRulesFetcher, val params: CheckHarvesting) :
    Function1<String, Single<DataHarvestResponse>> {

    override fun invoke(p: String): Single<DataHarvestResponse> {
        // An empty string means no rule matched, so an empty response is returned without calling
        // the repository.
        return if (p.isEmpty()) Single.just(DataHarvestResponse(emptyList()))
        else fetcher.repository.getHarvest(p, params.cartId)
    }

}
