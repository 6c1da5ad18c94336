/*
 * Reduces a verification result to its isVerified flag, as a function value.
 */
package checkout2

import app.sms.verification2.VerificationResult

internal object FirstFieldSelector : Function1<VerificationResult, Boolean> {
            override fun invoke(result: VerificationResult): Boolean {
                return result.isVerified
            }
        }
