/*
 * Gson fills each property from the JSON key of the same name, giving a currency amount both as a
 * raw Double and as preformatted strings.
 */
package be.dralera.core.model.retrofit.response.timeslot

import com.google.gson.annotations.SerializedName

/**
 * Every property except currencySymbol is nullable, so readers must handle missing keys; intValue
 * and fractionValue stay strings, not numbers.
 */
data class SlotLevelMOV(
    @SerializedName("currencyIso")
    val currencyIso: String?,
    @SerializedName("currencySymbol")
    val currencySymbol: String,
    @SerializedName("formattedValue")
    val formattedValue: String?,
    @SerializedName("fractionValue")
    val fractionValue: String?,
    @SerializedName("intValue")
    val intValue: String?,
    @SerializedName("priceType")
    val priceType: String?,
    @SerializedName("showStrikethroughPrice")
    val showStrikethroughPrice: Boolean?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("variableStorePrice")
    val variableStorePrice: Boolean?
)
