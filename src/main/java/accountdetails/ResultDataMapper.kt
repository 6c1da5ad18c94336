/*
 * Reduces a VerificationResult to nothing but its isVerified flag.
 */
package accountdetails

import app.sms.verification2.VerificationResult

object ResultDataMapper : (VerificationResult) -> Boolean {
    override fun invoke(it: VerificationResult) = it.isVerified
}
