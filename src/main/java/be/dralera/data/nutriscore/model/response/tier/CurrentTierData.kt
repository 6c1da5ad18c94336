/*
 * Carries the current tier's details as Gson parses them from the named JSON keys; every field is
 * nullable, so a key missing from the response leaves its property null.
 */
package be.dralera.data.nutriscore.model.response.tier

import com.google.gson.annotations.SerializedName

data class CurrentTierData (
    @SerializedName("currentDiscount") val currentDiscount : Int?,
    @SerializedName("currentMonth") val currentMonth : String?,
    @SerializedName("currentTierIsMax") val currentTierIsMax : Boolean?,
    @SerializedName("currentNutriplusType") val currentNutriplusType : String?,
    @SerializedName("currentTierCompanyLogoUrl") val currentTierCompanyLogoUrl : String?
)
