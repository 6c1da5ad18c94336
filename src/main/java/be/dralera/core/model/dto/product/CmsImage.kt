/*
 * Gson maps the JSON keys code, altText and url onto this image, with altText stored as text.
 */
package be.dralera.core.model.dto.product

import com.google.gson.annotations.SerializedName

data class CmsImage(@SerializedName("code") val code: String, @SerializedName("altText") val text: String?, @SerializedName("url") val url: String)
