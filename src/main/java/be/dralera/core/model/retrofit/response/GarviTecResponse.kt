/*
 * Carries a card identifier and a transaction status, both nullable strings read from JSON keys of
 * the same names.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class GarviTecResponse(
    @SerializedName("cardIdentifier")
    val cardIdentifier: String?,

    @SerializedName("transactionStatus")
    val transactionStatus: String?
)
