/*
 * Extracts the verification token from a verification result, as a function value.
 */
package checkout2

import app.sms.verification2.VerificationResult

internal object VerificationTokenSelector : Function1<VerificationResult, String> {
            override fun invoke(result: VerificationResult): String {
                return result.verificationToken
            }
        }
