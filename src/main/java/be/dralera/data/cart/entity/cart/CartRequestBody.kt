/*
 * Request body whose entries Gson writes as the JSON array named entries.
 */
package be.dralera.data.cart.entity.cart

import be.dralera.data.cart.entity.entry.EntryRequest
import com.google.gson.annotations.SerializedName

data class CartRequestBody(
    @SerializedName("entries")
    val entries: List<EntryRequest>,
)
