/*
 * Gson model whose harvestDataList JSON field maps to a list of HarvestRuleInfo entries.
 */
package be.dralera.feature.harvesting.model.response

import com.google.gson.annotations.SerializedName

class DataHarvestResponse (
    @SerializedName("harvestDataList")
    val harvestDataList: List<HarvestRuleInfo>,
)
