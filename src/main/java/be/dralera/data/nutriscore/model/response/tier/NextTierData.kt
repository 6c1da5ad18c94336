/*
 * Carries the next tier's progress, spend and discount details as Gson parses them from the named
 * JSON keys; every field is nullable, so a missing key leaves its property null.
 */
package be.dralera.data.nutriscore.model.response.tier

import com.google.gson.annotations.SerializedName

data class NextTierData (
    @SerializedName("leftToSpend") val leftToSpendFormatted : String?,
    @SerializedName("nextDiscount") val nextDiscount : Int?,
    @SerializedName("nextMonth") val nextMonth : String?,
    @SerializedName("nextTierProgressRatio") val nextTierProgressRatio : Double?,
    @SerializedName("nextTier") val nextTier : String?,
    @SerializedName("currentTierIsMax") val currentTierIsMax : Boolean?,
    @SerializedName("preserveTier") val preserveTier : Boolean?,
    @SerializedName("nextNutriplusType") val nextNutriplusType : String?,
    @SerializedName("nextTierCompanyLogoUrl") val nextTierCompanyLogoUrl : String?,
    @SerializedName("nextTierSpendRequired") val nextTierSpendRequired : Double?,
    @SerializedName("nextTierDiscountPct") val nextTierDiscountPct : Int?,
    @SerializedName("nextTierReachedDiscountPct") val nextTierReachedDiscountPct : Int?,
    @SerializedName("nextTierThreshold") val nextTierThreshold : String?
)
