/*
 * Coupon record parsed from JSON by Gson. startDate and endDate become java.util.Date values,
 * parsed with whatever date handling the Gson instance uses.
 */
package be.dralera.core.model.retrofit.response.cart

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Coupon(
    @SerializedName("couponCode")
    val couponCode: String,
    @SerializedName("couponId")
    val couponId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("startDate")
    val startDate: Date,
    @SerializedName("endDate")
    val endDate: Date
)
