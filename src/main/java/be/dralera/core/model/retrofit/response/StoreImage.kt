/*
 * Wraps a store's image URL, read from the JSON key "url".
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class StoreImage(
    @SerializedName(value = "url")
    val url: String
)
