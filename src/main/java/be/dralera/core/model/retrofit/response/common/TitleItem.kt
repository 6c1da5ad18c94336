/*
 * Holds a code and name pair; the JSON key name fills the value property.
 */
package be.dralera.core.model.retrofit.response.common

import com.google.gson.annotations.SerializedName

data class TitleItem(
    @SerializedName(value = "code")
    val code: String?,
    @SerializedName(value = "name")
    val value: String?
)
