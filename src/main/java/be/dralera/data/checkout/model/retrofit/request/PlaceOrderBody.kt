/*
 * Gson request body for placing an order, whose property names differ from the JSON keys set by
 * SerializedName.
 */
package be.dralera.data.checkout.model.retrofit.request

import com.google.gson.annotations.SerializedName

data class PlaceOrderBody(
    @SerializedName("smsAlert")
    val receiveSms: Boolean,
    @SerializedName("mobileNumberCode")
    val phonePrefix: String? = null,
    @SerializedName("mobileNumber")
    val phoneNumber: String? = null,
    @SerializedName("vouchers")
    val vouchers: Boolean? = null,
    @SerializedName("coupons")
    val coupons: Boolean? = null,
    @SerializedName("empties")
    val empties: Boolean? = null,
    @SerializedName("couponsAmount")
    val couponsAmount: Int? = null,
    @SerializedName("paperInvoice")
    val paperInvoice: Boolean? = null,
    @SerializedName("encryptedData")
    val encryptedCvv: String? = null,
    @SerializedName("password")
    val password: String? = null
)
