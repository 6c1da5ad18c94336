/*
 * Holds a string-to-string map that DataHarvestJsonSerializer writes under a ruleDataHolder key.
 */
package be.dralera.feature.harvesting.model.request

data class DataHarvestBody(
    val ruleDataHolder: Map<String, String>,
)
