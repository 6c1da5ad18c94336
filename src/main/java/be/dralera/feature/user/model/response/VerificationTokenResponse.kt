/*
 * Reads a phone number, its token and a verified flag from JSON via Gson.
 */
package be.dralera.feature.user.model.response

import com.google.gson.annotations.SerializedName

data class VerificationTokenResponse(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("verified")
    val verified: Boolean
)
