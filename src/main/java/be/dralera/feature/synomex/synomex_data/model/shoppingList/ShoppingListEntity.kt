/*
 * Gson model that pairs a desired count with the product it refers to, with both fields declared
 * non-null.
 */
package be.dralera.feature.synomex.synomex_data.model.shoppingList

import be.dralera.products.models.response.product.OrderProductResponse

import com.google.gson.annotations.SerializedName

data class ShoppingListEntity(
    @SerializedName("desired")
    val desired: Int,
    @SerializedName("product")
    val product: OrderProductResponse
)
