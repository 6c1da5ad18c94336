/*
 * Carries the optional user id read from the JSON key "uid".
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("uid")
    val uid: String?
)
