/*
 * Wraps a single non-null token string parsed from a response.
 */
package be.dralera.core.model.retrofit.response.resetpassword

data class TokenResponse (
    val token: String
)
