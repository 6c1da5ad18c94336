/*
 * JSON body carrying only the new password, under key newPassword.
 */
package be.dralera.feature.user.model.retrofit.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordByMobileNumberBody(
    @SerializedName("newPassword") val newPassword: String,
)
