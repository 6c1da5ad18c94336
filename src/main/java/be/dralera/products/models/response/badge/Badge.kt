/*
 * Gson model pairing a badge code with its image details.
 */
package be.dralera.products.models.response.badge

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("code") val code: String,
    @SerializedName("image") val image: BadgeImage
)
