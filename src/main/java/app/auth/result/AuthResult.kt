/*
 * Sealed set of authentication outcomes carrying raw string payloads; every instance reports valid
 * as true.
 */
package app.auth.result

sealed class AuthResult {
    data class ChallengeV2(val result: String) : AuthResult()
    data class FingerprintV2(val result: String) : AuthResult()
    data class V1(val pares: String, val md: String) : AuthResult()
    data class V1RedirectResult(val redirectResult: String) : AuthResult()
    val valid = true
}
