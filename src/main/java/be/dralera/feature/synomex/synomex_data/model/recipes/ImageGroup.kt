/*
 * Gson model for a named group of gallery images.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

/**
 * The JSON key media is read into the images property.
 */
data class ImageGroup(
    @SerializedName("group")
    val group: String,
    @SerializedName("media")
    val images: List<GalleryImage>
)
