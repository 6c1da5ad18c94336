package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional and kept as a raw string; none is parsed or checked here.
 */
data class EncryptionInfo(
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("mid")
    val mid: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("digest")
    val digest: String? = null,
    // The Adyen client-side encryption key, taken from the payment methods response.
    @SerializedName("rsaPublicKey")
    val rsaPublicKey: String? = null
)
