/*
 * Gson model of the savings for the last order, reached through
 * SavingsLastOrderWrapperResponse.data.
 */
package be.dralera.data.savings.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * orderTransaction is nullable, so callers must handle a result with no transaction; the total
 * comes both as a Double and as preformatted text.
 */
data class SavingsLastOrderResponse(
    @SerializedName("orderTransaction")
    val orderTransaction: OrderTransaction?,
    @SerializedName("savings")
    val savings: List<SavingsItem>,
    @SerializedName("startDateTimeFormatted")
    val startDateTimeFormatted: String,
    @SerializedName("totalSavingsAmount")
    val totalSavingsAmount: Double,
    @SerializedName("totalSavingsAmountFormatted")
    val totalSavingsAmountFormatted: String
)
