/*
 * Pairs an optional type string with a content payload that, unlike the other fields here, is
 * declared non-null.
 */
package app.links2

import com.google.gson.annotations.SerializedName

data class BRCmsContent(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("data")
    val data: ContentData
)
