/*
 * Turns the details returned by a finished checkout action into one of four auth results, choosing
 * the result by which detail keys are present. map only delegates to parseResult. parseResult
 * tests key sets in a fixed order, using the two private extension helpers to check and read them.
 * Details that match none of the key sets throw IllegalArgumentException.
 */
package app.checkout6

import app.auth.result.AuthResult
import app.auth.result.AuthResult.ChallengeV2 as ChallengeV2Result
import app.auth.result.AuthResult.FingerprintV2 as FingerprintV2Result
import app.auth.result.AuthResult.V1RedirectResult
import app.auth.result.AuthResult.V1 as V1Result
import app.misc.isTrue
import com.adyen.checkout.components.ActionComponentData
import mapping.Mapper

object ActionResultParser: Mapper<ActionComponentData, AuthResult> {

    override fun map(param: ActionComponentData): AuthResult {
        return parseResult(param)
    }

    internal fun parseResult(data: ActionComponentData): AuthResult {
        // Branches are tried top to bottom, so details holding both PaRes/MD and redirectResult
        // produce V1Result, and the redirect value is ignored.
        return when {
            // V1 3DS Payer Authentication
            data.hasAllDetails("PaRes", "MD") -> V1Result(
                pares = data.getDetailValue("PaRes"),
                md = data.getDetailValue("MD")
            )

            data.hasAllDetails("redirectResult") -> V1RedirectResult(
                redirectResult = data.getDetailValue("redirectResult")
            )

            // 3DS V2 Fingerprint
            data.hasAllDetails("threeds2.fingerprint") -> FingerprintV2Result(
                result = data.getDetailValue("threeds2.fingerprint")
            )

            data.hasAllDetails("threeds2.challengeResult") -> ChallengeV2Result(
                result = data.getDetailValue("threeds2.challengeResult")
            )

            else -> throw IllegalArgumentException("Cannot parse the result!")
        }
    }

    private fun ActionComponentData.getDetailValue(key: String): String {
        // Null details, a missing key or a null value all end in IllegalArgumentException; a
        // present non-String value fails the cast instead.
        return details?.get(key) as String? ?: throw IllegalArgumentException("No key found")
    }

    private fun ActionComponentData.hasAllDetails(vararg keys: String): Boolean{
        // Stops with false at the first key the details lack; called with no keys it returns true.
        keys.forEach {
            if(!details?.has(it).isTrue()){
                return false
            }
        }
        return true
    }
}
