/*
 * Describes one search-result facet: its code, name, UI type, priority, visibility, whether it is
 * a category and whether it allows multiple selections, plus its values. Every field is nullable,
 * so any key missing from the JSON stays null.
 */
package be.dralera.products.models.response.products

import com.google.gson.annotations.SerializedName

data class ProductFacet(
    @SerializedName("category")
    val category: Boolean?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("multiSelect")
    val multiSelect: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("facetUiType")
    val facetUiType: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("values")
    val values: List<ProductFacetValue>?,
    @SerializedName("visible")
    val visible: Boolean?
)
