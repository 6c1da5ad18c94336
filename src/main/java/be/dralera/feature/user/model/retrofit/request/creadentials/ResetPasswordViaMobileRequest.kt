/*
 * Gson-serialized body carrying a reset-password token and the new password for a password reset.
 */
package be.dralera.feature.user.model.retrofit.request.creadentials

import com.google.gson.annotations.SerializedName

data class ResetPasswordViaMobileRequest(
    @SerializedName("resetPasswordToken") val resetPasswordToken: String,
    @SerializedName("newPassword") val newPassword: String
)
