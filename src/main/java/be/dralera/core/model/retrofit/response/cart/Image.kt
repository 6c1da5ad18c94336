/*
 * Image entry in the cart response model, with type, format, URL and alt text, each a string
 * filled by Gson.
 */
package be.dralera.core.model.retrofit.response.cart

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("imageType")
    val imageType: String,
    @SerializedName("format")
    val format: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("altText")
    val altText: String
)
