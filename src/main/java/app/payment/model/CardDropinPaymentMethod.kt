/*
 * Gson-serializable card payment payload carrying encrypted card fields, a holder name or a stored
 * method id, each nullable and defaulting to null.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Unset fields stay null, which Gson omits when serializing by default.
 */
data class CardDropinPaymentMethod(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("encryptedCardNumber")
    val encryptedCardNumber: String? = null,
    @SerializedName("encryptedExpiryMonth")
    val encryptedExpiryMonth: String? = null,
    @SerializedName("encryptedExpiryYear")
    val encryptedExpiryYear: String? = null,
    @SerializedName("encryptedSecurityCode")
    val encryptedSecurityCode: String? = null,
    @SerializedName("holderName")
    val holderName: String? = null,
    @SerializedName("storedPaymentMethodId")
    val storedPaymentMethodId: String? = null
)
