/*
 * Gson wrapper that holds the ingredient lines and a nullable availability flag, so an absent flag
 * reads as null rather than false.
 */
package be.dralera.feature.synomex.synomex_data.model.serving

import com.google.gson.annotations.SerializedName

data class IngredientsQuantityResponse(
    @SerializedName("ingredientsQty")
    val ingredientsQty: List<IngredientsQty>,
    @SerializedName("isAllProductsAvailable")
    val isAllProductsAvailable: Boolean?
)
