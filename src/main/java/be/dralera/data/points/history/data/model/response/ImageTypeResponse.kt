/*
 * Gson model for a type: a code plus an optional nested IconResponse; either may be null.
 */
package be.dralera.data.points.history.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageTypeResponse(

    @SerializedName("code")
    val code: String?,

    @SerializedName("icon")
    val iconResponse: IconResponse?
)
