/*
 * Gson model for one discount; each field reads its same-named JSON key and stays null when
 * absent. Raw values (expirationDate, balance) arrive beside ready-formatted strings.
 */
package be.dralera.feature.employee.discount.data.model

import com.google.gson.annotations.SerializedName

data class DiscountItemResponse(
    @SerializedName("expirationDate") val expirationDate: String?,
    @SerializedName("formattedExpirationDate") val formattedExpirationDate: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("icon") val icon: DiscountItemIconResponse?,
    @SerializedName("formattedBalance") val formattedBalance: String?
)
