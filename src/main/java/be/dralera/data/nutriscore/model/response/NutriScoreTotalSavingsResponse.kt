package be.dralera.data.nutriscore.model.response

import com.google.gson.annotations.SerializedName

/**
 * The totalIxvoRioMoney key fills formattedTotalIxvoRioMoney. All totals stay strings, never
 * numbers.
 */
data class NutriScoreTotalSavingsResponse(
    @SerializedName("totalIxvoRioMoney") val formattedTotalIxvoRioMoney: String?,
    @SerializedName("totalIxvoRioSinceMonth") val totalIxvoRioSinceMonth: String?,
    @SerializedName("totalIxvoRioSinceYear") val totalIxvoRioSinceYear: String?
)
