package be.dralera.feature.payment.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only draleraPaymentType is required; the saved-payment fields default to null when not given.
 */
data class SelectPaymentMethodRequest(
    @SerializedName("draleraPaymentType")
    val draleraPaymentType: String,
    @SerializedName("savedPaymentCode")
    val savedPaymentCode: String? = null,
    @SerializedName("useSavedPayment")
    val useSavedPayment: Boolean? = null
)
