/*
 * Describes one product image by format and image type, with a URL that may be null.
 */
package be.dralera.products.models.response.products

import com.google.gson.annotations.SerializedName

data class ProductImage(
    @SerializedName("format")
    val format: String,
    @SerializedName("imageType") val imageType: String,
    @SerializedName("url")
    val url: String?
)
