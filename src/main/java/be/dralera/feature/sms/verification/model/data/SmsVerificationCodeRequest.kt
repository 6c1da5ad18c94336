/*
 * Gson request body carrying only the verification code under "code".
 */
package be.dralera.feature.sms.verification.model.data

import com.google.gson.annotations.SerializedName

data class SmsVerificationCodeRequest(
    @SerializedName("code")
    val code: String,
)
