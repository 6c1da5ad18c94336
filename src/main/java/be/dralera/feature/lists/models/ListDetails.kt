/*
 * List details parsed by Gson, with each field read from the JSON key named in its
 * @SerializedName.
 */
package be.dralera.feature.lists.models

import com.google.gson.annotations.SerializedName

data class ListDetails(
    @SerializedName("code") val code: String,
    @SerializedName("creationTime") val creationTime: String,
    @SerializedName("creationTimeInReadableFormat") val creationTimeInReadableFormat: String,
    @SerializedName("entries") val entries: List<ListEntry>,
    @SerializedName("modifiedTime") val modifiedTime: String,
    @SerializedName("modifiedTimeInReadableFormat") val modifiedTimeInReadableFormat: String,
    @SerializedName("name") val name: String,
    @SerializedName("readOnly") val readOnly: Boolean
)
