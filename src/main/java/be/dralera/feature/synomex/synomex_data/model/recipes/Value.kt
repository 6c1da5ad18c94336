/*
 * One facet entry from a search reply, holding its code, display name, match count, selection flag
 * and a FacetQuery.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("code") val code: String,
    @SerializedName("count") val count: Int,
    @SerializedName("name") val name: String,
    @SerializedName("query") val query: FacetQuery,
    @SerializedName("selected") val selected: Boolean
)
