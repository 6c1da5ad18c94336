/*
 * Gson model of one ingredient line, where name, unit and quantity are all nullable text,
 * including the quantity.
 */
package be.dralera.feature.synomex.synomex_data.model.serving

import com.google.gson.annotations.SerializedName

data class IngredientsQty(
    @SerializedName("ingredientName")
    val ingredientName: String?,
    @SerializedName("measureUnit")
    val measureUnit: String?,
    @SerializedName("quantity")
    val quantity: String?
)
