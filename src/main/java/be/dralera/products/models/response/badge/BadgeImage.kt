/*
 * Gson model giving a badge image's format and URL.
 */
package be.dralera.products.models.response.badge

import com.google.gson.annotations.SerializedName

data class BadgeImage(
    @SerializedName("format") val format: String,
    @SerializedName("url") val url: String
)
