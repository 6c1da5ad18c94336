package checkout2

import app.sms.verification2.VerificationResult

/**
 * Keeps a stored verification only when the number was actually verified; otherwise the order
 * summary submits without a token.
 */
internal object VerificationFilter : (VerificationResult) -> Boolean {
    override fun invoke(result: VerificationResult): Boolean = result.isVerified
}
