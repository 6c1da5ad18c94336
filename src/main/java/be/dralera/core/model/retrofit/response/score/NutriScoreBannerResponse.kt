/*
 * Gson maps the banner's month, balance, tier percent and type from matching JSON keys; only the
 * tier percent is nullable.
 */
package be.dralera.core.model.retrofit.response.score

import com.google.gson.annotations.SerializedName

data class NutriScoreBannerResponse(
    @SerializedName("currentMonth")
    val currentMonth: String,
    @SerializedName("nutriplusBalance")
    val nutriplusBalance: Double,
    @SerializedName("nutriplusTierPercent")
    val nutriplusTierPercent: Int?,
    @SerializedName("nutriplusType")
    val nutriplusType: String
)
