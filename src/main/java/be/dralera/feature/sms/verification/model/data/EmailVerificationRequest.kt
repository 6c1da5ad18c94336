/*
 * Gson request body that sends userAuthToken as "token", which may be null.
 */
package be.dralera.feature.sms.verification.model.data

import com.google.gson.annotations.SerializedName

data class EmailVerificationRequest(
    @SerializedName("token")
    val userAuthToken: String?,
)
