/*
 * Gson model of a price: its currency, its numeric value and optional display parts.
 */
package be.dralera.core.model.retrofit.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Only currencyIso and value are non-nullable; intValue and fractionValue are strings, not
 * numbers.
 */
data class BasePrice(
    @SerializedName(value = "currencyIso") val currencyIso: String,
    @SerializedName(value = "value") val value: Double,
    @SerializedName(value = "priceType") val priceType: String?,
    @SerializedName(value = "formattedValue") val formattedValue: String?,
    @SerializedName(value = "currencySymbol") val currencySymbol: String?,
    @SerializedName(value = "intValue") val intValue: String?,
    @SerializedName(value = "fractionValue") val fractionValue: String?
)
