package app.account

import com.google.gson.annotations.SerializedName

/**
 * What the forgot-password call by user id reports: the backend's code, or null when the call
 * gave no code.
 */
data class ResetPasswordDetails(
    @SerializedName("code")
    val code: String?
)
