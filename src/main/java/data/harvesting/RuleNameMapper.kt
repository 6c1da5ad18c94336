/*
 * Keys harvest entries by rule name. If two entries share a name, the last one wins.
 */
package data.harvesting

import be.dralera.feature.harvesting.model.response.DataHarvestResponse

val RuleNameMapper =
    { response: DataHarvestResponse ->
        response.harvestDataList.associateBy { it.ruleName }
    }
