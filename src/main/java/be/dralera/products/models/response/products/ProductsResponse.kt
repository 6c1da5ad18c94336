/*
 * Gson model of one product listing result: the products with their pagination, plus the sorts,
 * facets, breadcrumbs, spelling-suggestion flag and query that describe how the list was produced.
 */
package be.dralera.products.models.response.products

import be.dralera.core.model.retrofit.response.Pagination
import be.dralera.products.models.response.product.ProductData

import com.google.gson.annotations.SerializedName

/**
 * Every property except pagination defaults to null, so Kotlin callers must pass pagination, even
 * as null, while all other fields may be omitted.
 */
data class ProductsResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("currentQuery")
    val currentQuery: ProductQuery? = null,
    @SerializedName("facets")
    val facets: List<ProductFacet>? = null,
    @SerializedName("freeTextSearch")
    val freeTextSearch: String? = null,
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("products")
    val products: List<ProductData>? = null,
    @SerializedName("sorts")
    val sorts: List<ProductSort>? = null,
    @SerializedName("spellingSuggestionUsed")
    val spellingSuggestionUsed: Boolean? = null,
    @SerializedName("breadcrumbs")
    val breadcrumbs: List<ProductBreadcrumb>? = null,
    @SerializedName("categoryCode")
    val categoryCode: String? = null
)
