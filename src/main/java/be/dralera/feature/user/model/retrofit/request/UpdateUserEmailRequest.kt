/*
 * JSON body pairing a uid with a password, both required and non-null.
 */
package be.dralera.feature.user.model.retrofit.request

import com.google.gson.annotations.SerializedName

data class UpdateUserEmailRequest(
    @SerializedName("uid") val uid: String,
    @SerializedName("password") val password: String
)
