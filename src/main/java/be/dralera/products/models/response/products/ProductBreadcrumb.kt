/*
 * Describes one breadcrumb of an applied facet value, together with the query that removes that
 * value.
 */
package be.dralera.products.models.response.products

import com.google.gson.annotations.SerializedName

data class ProductBreadcrumb(
    @SerializedName("facetCode")
    val facetCode: String?,
    @SerializedName("facetName")
    val facetName: String?,
    @SerializedName("facetValueCode")
    val facetValueCode: String?,
    @SerializedName("facetValueName")
    val facetValueName: String?,
    @SerializedName("removeQuery")
    val removeQuery: ProductQuery?
)
