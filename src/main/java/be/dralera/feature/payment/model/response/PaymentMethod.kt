/*
 * Describes one selectable payment method as parsed by Gson, with codes, display name, icons, an
 * input mask and flags.
 */
package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

/**
 * The type code, the type name and onlinePayment have no default, so they must be passed when this
 * is built in Kotlin. The other properties default to null.
 */
data class PaymentMethod(
    @SerializedName("adyenPaymentMethodCode")
    val adyenPaymentMethodCode: String? = null,
    @SerializedName("cvcRequired")
    val cvcRequired: Boolean? = null,
    @SerializedName("draleraPaymentTypeCode")
    val draleraPaymentTypeCode: String,
    @SerializedName("draleraPaymentTypeName")
    val draleraPaymentTypeName: String,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("mask")
    val mask: String? = null,
    @SerializedName("miniIcon")
    val miniIcon: String? = null,
    @SerializedName("onlinePayment")
    val onlinePayment: Boolean
)
