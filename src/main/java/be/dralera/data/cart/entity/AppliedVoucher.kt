/*
 * Holds one applied voucher as Gson reads it from JSON, each property bound to the key named in
 * its SerializedName.
 */
package be.dralera.data.cart.entity

import com.google.gson.annotations.SerializedName

/**
 * Only code and freeShipping are declared non-null; the other fields may hold null.
 */
data class AppliedVoucher(
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String?,
    @SerializedName("freeShipping") val freeShipping: Boolean,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: Double?,
    @SerializedName("valueFormatted") val valueFormatted: String?,
    @SerializedName("valueString") val valueString: String?,
    @SerializedName("voucherCode") val voucherCode: String?
)
