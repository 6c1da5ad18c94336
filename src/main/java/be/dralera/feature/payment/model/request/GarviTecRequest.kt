package be.dralera.feature.payment.model.request

import com.google.gson.annotations.SerializedName

/**
 * The wire keys are cardEncryptedJson and draleraPaymentType, not the property names.
 */
data class GarviTecRequest(
        @SerializedName("cardEncryptedJson")
        val encryptedData: String,
        @SerializedName("draleraPaymentType")
        val paymentTypeCode: String
)
