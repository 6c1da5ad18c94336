/*
 * Keeps the requested rules that the configured list also contains, in the order they were
 * requested, joins them with commas and fetches them. For example, configured [a, b] with
 * requested [b, c] fetches "b".
 */
package data.harvesting

import be.dralera.feature.harvesting.model.response.DataHarvestResponse
import harvest2.CheckHarvesting
import io.reactivex.Observable
import io.reactivex.Single

class ConfigRuleFilter(
    val fetcher: HarvestRulesFetcher,
    val params: CheckHarvesting
) : Function1<List<String>, Single<DataHarvestResponse>> {

    override fun invoke(configRules: List<String>): Single<DataHarvestResponse> {
        return Observable.fromIterable(params.rules)
            .filter(ListContainsFunction(configRules))
            .toList()
            .map(JoinWithComma)
            .flatMap(HarvestByRuleName(fetcher, params))
    }

}
