/*
 * Returns the held VerificationResult's phone number, reading it again on each call.
 */
package app.resetpassword.ui

import app.sms.verification2.VerificationResult

class PhoneNumberGetter(private val verificationResult: VerificationResult) : Function0<String> {
    override fun invoke(): String {
        return verificationResult.phoneNumber
    }
}
