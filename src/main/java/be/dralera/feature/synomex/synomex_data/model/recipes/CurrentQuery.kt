/*
 * Gson model that pairs a search Query with the url string sent alongside it.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

data class CurrentQuery(
    @SerializedName("query")
    val query: Query,
    @SerializedName("url")
    val url: String
)
