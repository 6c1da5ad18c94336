package app.auth

import com.google.gson.annotations.SerializedName

/**
 * Data class for authentication request.
 * 인증 요청을 위한 데이터 클래스입니다.
 *
 * @property uid The user's unique identifier
 */
data class AuthenticationRequest(
    @SerializedName("uid")
    val uid: String
)
