/*
 * One price tier parsed by Gson: currency, an exact BigDecimal amount, price type, display text
 * and the quantity range it covers.
 */
package be.dralera.products.models.response.price

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class PriceData(
        @SerializedName("currencyIso") val currencyIso: String,
        @SerializedName("value") val value: BigDecimal,
        @SerializedName("priceType") val priceType: String,
        @SerializedName("formattedValue") val formattedValue: String,
        @SerializedName("minQuantity") val minQuantity: Long,
        @SerializedName("maxQuantity") val maxQuantity: Long
)
