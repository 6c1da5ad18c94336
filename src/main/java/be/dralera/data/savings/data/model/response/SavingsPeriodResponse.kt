/*
 * Gson model of savings summed over a period, with one SavingsItem per line.
 */
package be.dralera.data.savings.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * startPeriod and endPeriod stay raw strings; unlike the last-order model, there is no transaction
 * field.
 */
data class SavingsPeriodResponse(
    @SerializedName("endPeriod")
    val endPeriod: String,
    @SerializedName("savings")
    val savings: List<SavingsItem>,
    @SerializedName("startPeriod")
    val startPeriod: String,
    @SerializedName("totalSavingsAmount")
    val totalSavingsAmount: Double,
    @SerializedName("totalSavingsAmountFormatted")
    val totalSavingsAmountFormatted: String
)
