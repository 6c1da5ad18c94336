/*
 * Holds one consumed order entry that Gson parses from the JSON keys code, adjustedUnitPrice,
 * orderEntryNumber and quantity.
 */
package be.dralera.data.cart.entity.entry

import com.google.gson.annotations.SerializedName

data class ConsumedEntry(
    @SerializedName("code") val code: String,
    @SerializedName("adjustedUnitPrice") val adjustedUnitPrice: Double,
    @SerializedName("orderEntryNumber") val orderEntryNumber: Int,
    @SerializedName("quantity") val quantity: Int
)
