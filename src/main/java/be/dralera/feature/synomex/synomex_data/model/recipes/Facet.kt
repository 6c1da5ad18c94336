/*
 * Gson model of one facet: its code and name, display flags, priority, and the selectable Value
 * entries.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null properties by reflection, so a key missing from the JSON can still
 * arrive as null.
 */
data class Facet(
    @SerializedName("category")
    val category: Boolean,
    @SerializedName("code")
    val code: String,
    @SerializedName("multiSelect")
    val multiSelect: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("renderUiComponent")
    val renderUiComponent: String,
    @SerializedName("values")
    val values: List<Value>,
    @SerializedName("visible")
    val visible: Boolean
)
