package be.dralera.core.model.retrofit.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes these under cardEncryptedJson and draleraPaymentType, not under the Kotlin property
 * names.
 */
data class GarviTecRequest(
    @SerializedName("cardEncryptedJson") val encryptedData: String,
    @SerializedName("draleraPaymentType") val paymentTypeCode: String
)
