/*
 * Holds a monthly discount summary that Gson decodes from an API response, matching each property
 * to the JSON key in its @SerializedName. Savings, cap, total and remaining-points values arrive
 * as strings, percentages as integers and the tier progress ratio as a double.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so the non-null Kotlin types do not stop a missing key
 * from leaving a field null.
 */
data class BoostConnectInfo(

    @SerializedName("currentMonth")
    val currentMonth: String,

    @SerializedName("currentMonthPointsEarned")
    val currentMonthPointsEarned: Int,

    @SerializedName("currentMonthDiscountPercentage")
    val currentMonthDiscountPercentage: Int,

    @SerializedName("currentMonthSavings")
    val currentMonthSavings: String,

    @SerializedName("currentMonthCap")
    val currentMonthCap: String,

    @SerializedName("totalSavings")
    val totalSavings: String,

    @SerializedName("nextMonth")
    val nextMonth: String,

    @SerializedName("reachedDiscountPercentageForNextMonth")
    val reachedDiscountPercentageForNextMonth: Int,

    @SerializedName("isReachedTierMax")
    val isReachedTierMax: Boolean,

    @SerializedName("nextEligibleDiscountPercentageForNextMonth")
    val nextEligibleDiscountPercentageForNextMonth: Int,

    @SerializedName("remainingPointsForNextEligibleTier")
    val remainingPointsForNextEligibleTier: String,

    @SerializedName("ratioForNextEligibleTier")
    val ratioForNextEligibleTier: Double,
)
