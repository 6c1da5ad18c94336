/*
 * Maps the snake_case JSON keys of a token response to camelCase properties through
 * @SerializedName.
 */
package be.dralera.feature.user.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only meetsPwPolicy is nullable; the token strings and expiresIn are declared non-null.
 */
data class LoginResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("meetsPwPolicy")
    val meetsPwPolicy: Boolean?
)
