/*
 * Holds one discount amount as Gson reads it from JSON, giving both display strings and a numeric
 * value.
 */
package be.dralera.core.model.retrofit.response.digitalwallet

import com.google.gson.annotations.SerializedName

/**
 * These fields are non-null in Kotlin, but Gson fills them by reflection, so a missing JSON key
 * can still leave one null.
 */
data class DigitalWalletDiscount(
    @SerializedName("currencyIso") val currencyIso: String,
    @SerializedName("currencySymbol") val currencySymbol: String,
    @SerializedName("formattedValue") val formattedValue: String,
    @SerializedName("fractionValue") val fractionValue: String,
    @SerializedName("intValue") val intValue: String,
    @SerializedName("priceType") val priceType: String,
    @SerializedName("showStrikethroughPrice") val showStrikethroughPrice: Boolean,
    @SerializedName("value") val value: Double,
    @SerializedName("variableStorePrice") val variableStorePrice: Boolean
)
