/*
 * Gson model for one rule entry: a boolean flag, a rule name and a string map.
 */
package be.dralera.feature.harvesting.model.response

import com.google.gson.annotations.SerializedName

data class HarvestRuleInfo (
    @SerializedName("needToHarvest")
    val needToHarvest: Boolean,
    @SerializedName("ruleName")
    val ruleName: String,
    @SerializedName("value")
    val values: Map<String, String>,
)
