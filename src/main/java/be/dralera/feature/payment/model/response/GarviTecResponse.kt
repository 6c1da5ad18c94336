/*
 * Maps a Gson reply that carries a card identifier and a transaction status, both nullable.
 */
package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

data class GarviTecResponse(
    @SerializedName("cardIdentifier")
    val cardIdentifier: String?,
    @SerializedName("transactionStatus")
    val transactionStatus: String?
)
