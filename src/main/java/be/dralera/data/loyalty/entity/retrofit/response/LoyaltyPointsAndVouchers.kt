/*
 * Holds the points balance and next-voucher details parsed by Gson. Unlike the card classes, it is
 * not Parcelable.
 */
package be.dralera.data.loyalty.entity.retrofit.response

import com.google.gson.annotations.SerializedName

data class LoyaltyPointsAndVouchers(
    @SerializedName("pointsBalance") val pointsBalance: String,
    @SerializedName("pointsToNextVoucher") val pointsToNextVoucher: Int,
    @SerializedName("eurosPerVoucher") val eurosPerVoucher: String,
    @SerializedName("displayNextVoucherSection") val isDisplayNextVoucherSection: Boolean
)
