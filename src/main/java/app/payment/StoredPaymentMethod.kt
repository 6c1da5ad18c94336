/*
 * Gson-mapped saved payment method: brand, display name, expiry month and year as strings, id,
 * last four digits, and supported shopper interactions.
 */
package app.payment

import com.google.gson.annotations.SerializedName

/**
 * Only type has a default, "scheme"; because later parameters are required, omitting type means
 * passing those later arguments by name.
 */
data class StoredPaymentMethod constructor(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String = "scheme",
    @SerializedName("expiryMonth")
    val expiryMonth: String,
    @SerializedName("expiryYear")
    val expiryYear: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("lastFour")
    val lastFour: String,
    @SerializedName("supportedShopperInteractions")
    val supportedShopperInteractions: List<String>
)
