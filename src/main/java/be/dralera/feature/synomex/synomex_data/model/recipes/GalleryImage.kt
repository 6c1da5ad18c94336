/*
 * Gson model of one gallery image: its url, alt text, format, image type and its position in the
 * gallery.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

data class GalleryImage(
    @SerializedName("altText")
    val altText: String,
    @SerializedName("format")
    val format: String,
    @SerializedName("galleryIndex")
    val galleryIndex: Int,
    @SerializedName("imageType")
    val imageType: String,
    @SerializedName("url")
    val url: String
)
