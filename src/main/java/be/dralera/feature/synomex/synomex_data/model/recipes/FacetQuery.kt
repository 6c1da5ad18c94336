/*
 * Gson model with the same shape as CurrentQuery: a Query plus its url string.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

data class FacetQuery(
    @SerializedName("query")
    val query: Query,
    @SerializedName("url")
    val url: String
)
