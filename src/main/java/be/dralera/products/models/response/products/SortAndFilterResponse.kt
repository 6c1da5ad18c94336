/*
 * Gson model carrying only the sort options, facets, current query and pagination of a listing,
 * without the products themselves.
 */
package be.dralera.products.models.response.products

import be.dralera.core.model.retrofit.response.Pagination

import com.google.gson.annotations.SerializedName

/**
 * Unlike ProductsResponse, pagination here is non-nullable and no property has a default.
 */
internal data class SortAndFilterResponse(
    @SerializedName("sorts")
    val sorts: List<ProductSort>?,
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("facets")
    val facets: List<ProductFacet>?,
    @SerializedName("currentQuery")
    val currentQuery: ProductQuery?
)
