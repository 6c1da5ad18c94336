/*
 * Gson model of one image, giving its URL with format and image type strings.
 */
package be.dralera.feature.synomex.synomex_data.model.recipe

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("format") val format: String,
    @SerializedName("imageType") val imageType: String,
    @SerializedName("url") val url: String
)
