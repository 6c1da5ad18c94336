/*
 * Finds which requested rules the rules setting enables, fetches their harvest data in a single
 * call and returns it keyed by rule name. If the setting is missing or no rules overlap, the
 * result is an empty map and nothing is fetched. Any error reaches the subscriber unchanged.
 */
package data.harvesting

import be.dralera.feature.harvesting.model.response.HarvestRuleInfo
import app.callables2.ConfigurationRepository
import harvest.HarvestRepository
import harvest2.CheckHarvesting
import io.reactivex.Single
import javax.inject.Inject

class HarvestRulesFetcher @Inject constructor(
    val repository: HarvestRepository,
    val configurationRepository: ConfigurationRepository
) : HarvestRulesUseCase {

    override fun execute(params: CheckHarvesting): Single<Map<String, HarvestRuleInfo>> =
        configurationRepository.getSetting("mobile.appx.data.harvesting.rules")
            .map(RuleListSplitter)
            .toSingle(emptyList())
            .flatMap(ConfigRuleFilter(this, params))
            .map(RuleNameMapper)
            .onErrorResumeNext(FailureResultMapper)

}
