/*
 * Describes one sort option by code and display name, with a flag for whether it is selected.
 */
package be.dralera.products.models.response.products

import com.google.gson.annotations.SerializedName

data class ProductSort(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("selected")
    val selected: Boolean
)
