/*
 * Gson model of a token response, with its JSON keys mapped by SerializedName. The refresh token
 * and meetsPwPolicy may be absent and read as null.
 */
package be.dralera.authorization.model.retrofit

import com.google.gson.annotations.SerializedName

data class TokenData(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("meetsPwPolicy")
    val meetsPwPolicy: Boolean?,
)
