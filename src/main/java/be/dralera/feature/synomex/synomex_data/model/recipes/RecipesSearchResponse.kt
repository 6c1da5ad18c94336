/*
 * Models one recipe search reply read by Gson: the matching results together with the query, facet
 * filters, paging state and sort choices returned beside them.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

data class RecipesSearchResponse(
    @SerializedName("currentQuery") val currentQuery: CurrentQuery,
    @SerializedName("facets") val facets: List<Facet>,
    @SerializedName("freeTextSearch") val freeTextSearch: String,
    @SerializedName("pagination") val pagination: Pagination,
    @SerializedName("results") val results: List<Result>,
    @SerializedName("sorts") val sorts: List<Sort>
)
