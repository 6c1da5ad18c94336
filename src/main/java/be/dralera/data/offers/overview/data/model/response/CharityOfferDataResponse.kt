/*
 * Holds one charity offer as Gson reads it from JSON, with each property bound to the key in its
 * SerializedName annotation.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle keys that are absent from the JSON.
 */
data class CharityOfferDataResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("dealImage") val dealImage: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("pointsToBurn") val pointsToBurn: Double?,
    @SerializedName("pointsRemaining") val pointsRemaining: Double?,
    @SerializedName("enoughPointsToBurn") val enoughPointsToBurn: Boolean?
)
