/*
 * Getter object for VerificationResult.verificationToken, usable as a function reference.
 */
package home2

import app.sms.verification2.VerificationResult

internal object VerificationTokenProperty {
    fun get(receiver: VerificationResult) = receiver.verificationToken
}
