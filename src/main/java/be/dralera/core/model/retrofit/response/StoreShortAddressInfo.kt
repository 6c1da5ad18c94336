/*
 * Holds a store's address as one preformatted string from "formattedAddress".
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class StoreShortAddressInfo(
    @SerializedName(value = "formattedAddress")
    val formattedAddress: String
)
