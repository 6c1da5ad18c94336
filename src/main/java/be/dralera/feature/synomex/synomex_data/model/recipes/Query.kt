/*
 * Gson model of a query: its value string plus the list of filter query strings that goes with it.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

data class Query(
    @SerializedName("filterQueries")
    val filterQueries: List<String>,
    @SerializedName("value")
    val value: String
)
