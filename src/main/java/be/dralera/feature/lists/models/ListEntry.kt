/*
 * One list entry parsed by Gson, pairing the desired quantity with the product's response model.
 */
package be.dralera.feature.lists.models

import be.dralera.products.models.response.product.OrderProductResponse

import com.google.gson.annotations.SerializedName

data class ListEntry(
    @SerializedName("desired") val desired: Int,
    @SerializedName("product") val product: OrderProductResponse
)
