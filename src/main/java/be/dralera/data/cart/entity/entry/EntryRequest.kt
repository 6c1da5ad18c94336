/*
 * Describes one cart entry that Gson serializes to JSON: product, quantity, a per-case flag and an
 * optional entry number.
 */
package be.dralera.data.cart.entity.entry

import be.dralera.data.cart.entity.product.ProductRequest
import com.google.gson.annotations.SerializedName

/**
 * entryNumber may be null, and Gson leaves null fields out of its output by default.
 */
data class EntryRequest(
    @SerializedName("product") val product: ProductRequest,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("entryNumber") val entryNumber: Int?,
    @SerializedName("boughtPerCase") val boughtPerCase: Boolean
)
