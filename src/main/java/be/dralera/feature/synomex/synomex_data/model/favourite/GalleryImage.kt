/*
 * Gson model of one gallery image, holding its url, alt text, format, image type and its index
 * within the gallery.
 */
package be.dralera.feature.synomex.synomex_data.model.favourite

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
