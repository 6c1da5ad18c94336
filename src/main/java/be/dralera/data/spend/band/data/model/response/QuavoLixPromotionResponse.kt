/*
 * Gson model for a spend-based promotion: the amount spent so far, the amount left toward the
 * target total, the start and end dates, the days left, and the reward text.
 */
package be.dralera.data.spend.band.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any value missing from the JSON; each Double
 * amount comes with a formatted string sent alongside it.
 */
data class QuavoLixPromotionResponse(
        @SerializedName("currentSpentAmount")
        val currentSpentAmount: Double?,
        @SerializedName("currentSpentAmountFormatted")
        val currentSpentAmountFormatted: String?,
        @SerializedName("daysLeft")
        val daysLeft: Int?,
        @SerializedName("endDate")
        val endDate: String?,
        @SerializedName("isAlmostOver")
        val isAlmostOver: Boolean?,
        @SerializedName("isAlmostSpent")
        val isAlmostSpent: Boolean?,
        @SerializedName("leftAmountToSpend")
        val leftAmountToSpend: Double?,
        @SerializedName("leftAmountToSpendFormatted")
        val leftAmountToSpendFormatted: String?,
        @SerializedName("promotionDescription")
        val promotionDescription: String?,
        @SerializedName("reward")
        val reward: String?,
        @SerializedName("startDate")
        val startDate: String?,
        @SerializedName("totalToSpendAmount")
        val totalToSpendAmount: Double?,
        @SerializedName("totalToSpendAmountFormatted")
        val totalToSpendAmountFormatted: String?,
)
