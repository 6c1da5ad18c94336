/*
 * Wraps the current and next tier objects; each is nullable, so either can be absent from the
 * response.
 */
package be.dralera.data.nutriscore.model.response.tier

import com.google.gson.annotations.SerializedName

data class NutriScoreTier (
    @SerializedName("currentTierData") val currentTierData : CurrentTierData?,
    @SerializedName("nextTierData") val nextTierData : NextTierData?
)
