/*
 * Pairs a count with one empties entry, which Gson reads from count and empty.
 */
package be.dralera.data.cart.entity.cart

import com.google.gson.annotations.SerializedName

data class CartEmptiesResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("empty")
    val empty: EmptiesResponse
)
