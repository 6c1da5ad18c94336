/*
 * Gson-mapped price from a JSON response; all fields are nullable since keys absent from the JSON
 * stay null.
 */
package be.dralera.data.checkout.model.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * Carries the amount both as the numeric value and as preformatted string parts.
 */
data class DeliveryCost(
    @SerializedName("currencyIso")
    val currencyIso: String?,
    @SerializedName("currencySymbol")
    val currencySymbol: String?,
    @SerializedName("formattedValue")
    val formattedValue: String?,
    @SerializedName("fractionValue")
    val fractionValue: String?,
    @SerializedName("intValue")
    val intValue: String?,
    @SerializedName("priceType")
    val priceType: String?,
    @SerializedName("value")
    val value: Double?
)
