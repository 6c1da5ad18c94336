/*
 * Gson model of one image: a format string and a URL.
 */
package be.dralera.data.drarivio.model.response

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("format")
    val format: String,
    @SerializedName("url")
    val url: String
)
