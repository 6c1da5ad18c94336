/*
 * Registration request model with three required non-null strings, mapped to JSON keys by
 * SerializedName.
 */
package be.dralera.data.registration.data.model.request

import com.google.gson.annotations.SerializedName

data class IbizaRegistrationRequest(
    @SerializedName("uid") val uid: String,
    @SerializedName("password") val password: String,
    @SerializedName("language") val language: String,
)
