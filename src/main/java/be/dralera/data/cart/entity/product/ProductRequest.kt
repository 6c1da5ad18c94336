/*
 * Gson request body that identifies a product only by its code string.
 */
package be.dralera.data.cart.entity.product

import com.google.gson.annotations.SerializedName

data class ProductRequest(
    @SerializedName("code") val code: String,
)
