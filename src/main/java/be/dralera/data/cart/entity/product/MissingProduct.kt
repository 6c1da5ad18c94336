/*
 * Gson model that names a cart product by its code alone.
 */
package be.dralera.data.cart.entity.product

import com.google.gson.annotations.SerializedName

data class MissingProduct(
    @SerializedName("code") val code: String,
)
