/*
 * Use case that takes a harvest check request and returns harvest info keyed by rule name.
 */
package data.harvesting

import be.dralera.feature.harvesting.model.response.HarvestRuleInfo
import harvest2.CheckHarvesting
import io.reactivex.Single
import app.checkout2.UseCase

interface HarvestRulesUseCase : UseCase<Single<Map<String, HarvestRuleInfo>>, CheckHarvesting>
