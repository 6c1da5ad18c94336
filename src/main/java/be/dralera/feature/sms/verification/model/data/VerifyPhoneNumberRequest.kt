/*
 * Gson request body carrying only the phone number to verify.
 */
package be.dralera.feature.sms.verification.model.data

import com.google.gson.annotations.SerializedName

data class VerifyPhoneNumberRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
)
