/*
 * Same $ref-only shape as Document and BackgroundImage, used by ContentData for its image field.
 */
package app.links2

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("\$ref")
    val ref: String? = null
)
