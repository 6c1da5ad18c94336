package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * The payment component's data as Adyen serialises it: the chosen payment method with its
 * encrypted card fields, and whether the shopper asked to store the card.
 */
data class PaymentCardModel(
    @SerializedName("paymentMethod")
    val data: Data,
    @SerializedName("storePaymentMethod")
    val storePaymentMethod: Boolean? = null
) {
    /**
     * The payment method part. encryptedKey is the id of a stored card; it is null for a newly
     * entered card.
     */
    data class Data(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("storedPaymentMethodId")
        val encryptedKey: String? = null,
        @SerializedName("encryptedCardNumber")
        val encryptedNumber: String? = null,
        @SerializedName("encryptedExpiryMonth")
        val encryptedExpiryMonth: String? = null,
        @SerializedName("encryptedExpiryYear")
        val encryptedExpiryYear: String? = null,
        @SerializedName("encryptedSecurityCode")
        val encryptedSecurityCode: String? = null,
        @SerializedName("holderName")
        val holderName: String? = null
    )
}
