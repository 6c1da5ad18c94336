/*
 * Gson request body with a phone number, an optional verification token that defaults to null, and
 * a required forSaving flag.
 */
package be.dralera.feature.sms.verification.model.data

import com.google.gson.annotations.SerializedName

data class VerificationTokenRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("phoneNumberVerificationToken")
    val phoneNumberVerificationToken: String? = null,
    @SerializedName("forSaving")
    val forSaving: Boolean,
)
