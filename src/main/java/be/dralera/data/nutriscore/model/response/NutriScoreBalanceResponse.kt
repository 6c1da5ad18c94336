/*
 * Gson maps a balance JSON object onto this model. Money amounts arrive as preformatted strings,
 * and only the ratio is numeric.
 */
package be.dralera.data.nutriscore.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the JSON leave fields null and callers must check
 * each one.
 */
data class NutriScoreBalanceResponse(
    @SerializedName("availableToSaveThisMonth") val availableToSaveThisMonth: String?,
    @SerializedName("availableToTotalAmountRatio") val availableToTotalAmountRatio: Double?,
    @SerializedName("savedThisMonth") val savedThisMonth: String?,
    @SerializedName("totalAmountToSaveThisMonth") val totalAmountToSaveThisMonth: String?,
    @SerializedName("discount") val discount: String?,
    @SerializedName("currentMonth") val currentMonth: String?,
    @SerializedName("currentIxvoRioType") val currentIxvoRioType: String?
)
