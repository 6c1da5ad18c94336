/*
 * Gson parses the savings overview into period bounds kept as raw strings, a list of SavingsItem
 * entries and a total.
 */
package be.dralera.core.model.retrofit.response.homepage

import com.google.gson.annotations.SerializedName

data class SavingsOverviewLastOrderResponse(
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
