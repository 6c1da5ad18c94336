/*
 * Gson response with current and future loyalty profile strings, each null when missing from the
 * JSON.
 */
package be.dralera.data.comm.pref.data.model.response

import com.google.gson.annotations.SerializedName

data class LoyaltyProfileStateResponse(
    @SerializedName("currentLoyaltyProfile") val currentLoyaltyProfile: String?,
    @SerializedName("futureLoyaltyProfile") val futureLoyaltyProfile: String?
)
