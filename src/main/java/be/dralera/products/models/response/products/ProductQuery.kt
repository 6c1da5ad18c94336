/*
 * Pairs a query value with its URL, as used by facet values and breadcrumbs.
 */
package be.dralera.products.models.response.products

import com.google.gson.annotations.SerializedName

data class ProductQuery(
    @SerializedName("query")
    val query: ProductQueryValue,
    @SerializedName("url")
    val url: String
)
