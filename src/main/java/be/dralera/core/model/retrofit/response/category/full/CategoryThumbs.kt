/*
 * Holds one category thumbnail as a format label and a URL, both nullable.
 */
package be.dralera.core.model.retrofit.response.category.full

import com.google.gson.annotations.SerializedName

data class CategoryThumbs(
        @SerializedName("format") val format: String?,
        @SerializedName("url") val url: String?)
