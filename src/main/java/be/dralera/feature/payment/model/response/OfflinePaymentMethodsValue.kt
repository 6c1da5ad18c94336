/*
 * Describes one offline payment method: whether a CVC is required, its payment type code and name,
 * and an online-payment flag, all nullable and defaulting to null.
 */
package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

data class OfflinePaymentMethodsValue(
    @SerializedName("cvcRequired")
    val cvcRequired: Boolean? = null,
    @SerializedName("draleraPaymentTypeCode")
    val draleraPaymentTypeCode: String? = null,
    @SerializedName("draleraPaymentTypeName")
    val draleraPaymentTypeName: String? = null,
    @SerializedName("onlinePayment")
    val onlinePayment: Boolean? = null
)
