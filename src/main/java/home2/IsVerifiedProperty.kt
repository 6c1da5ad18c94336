/*
 * Getter object for VerificationResult.isVerified, usable as a function reference in reactive
 * chains.
 */
package home2

import app.sms.verification2.VerificationResult

internal object IsVerifiedProperty {
    fun get(receiver: VerificationResult) = receiver.isVerified
}
