/*
 * Maps a verification result to its isVerified flag, for use as a mapping function.
 */
package account3

import app.sms.verification2.VerificationResult

object ValueExtractor : Function1<VerificationResult, Boolean> {
    override fun invoke(verificationResult: VerificationResult): Boolean {
        return verificationResult.isVerified
    }
}
