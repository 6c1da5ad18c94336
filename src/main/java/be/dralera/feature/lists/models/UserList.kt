/*
 * Holds one list as Gson parses it from the server; all fields are nullable, and modifiedTime
 * reads the key modifiedTimeInReadableFormat.
 */
package be.dralera.feature.lists.models

import com.google.gson.annotations.SerializedName

data class UserList(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("modifiedTimeInReadableFormat") val modifiedTime: String?,
    @field:SerializedName("size") val size: Int?,
    @field:SerializedName("readOnly") val readOnly: Boolean?
)
