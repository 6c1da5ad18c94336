/*
 * Gson model of one recipe ingredient; its product is nullable, so an ingredient may come without
 * a linked ProductResponse.
 */
package be.dralera.feature.synomex.synomex_data.model.ingredients

import be.dralera.products.models.response.product.ProductResponse
import com.google.gson.annotations.SerializedName

data class Ingredient(
    @SerializedName("alreadyInKitchen") val alreadyInKitchen: Boolean,
    @SerializedName("ingredientId") val ingredientId: String,
    @SerializedName("product") val product: ProductResponse?,
    @SerializedName("quantity") val quantity: Int
)
