/*
 * Stores a verification result, then either publishes the remaining wait time or verifies the
 * phone number, and returns the chosen work as a Completable.
 */
package app.smsverification

import app.sms.verification2.SmsVerificationTime
import app.sms.verification2.VerificationResult
import be.dralera.feature.sms.verification.R
import io.reactivex.Completable

class VerificationResultHandler(
    val viewModel: SmsVerificationViewModel,
    val verificationTime: SmsVerificationTime,
    val showResendMessage: Boolean,
    val phoneNumber: String
) : (VerificationResult) -> Completable {

    override fun invoke(verificationResult: VerificationResult): Completable {
        viewModel.verificationData = verificationResult
        // A lastCallTime at or after now means the wait has not passed, so only the remaining time
        // is published, and a null duration counts as 0 minutes.
        if (verificationTime.lastCallTime >= viewModel.timeParser.currentTimeMillis()) {
            return Completable.fromCallable { viewModel.publishRemainingTime(verificationTime.durationInMins ?: 0) }
        }
        if (showResendMessage) {
            viewModel.phoneNumberError.postValue(
                viewModel.stringRepository.getString(R.string.sms_verification_resend_code_text_android, phoneNumber)
            )
        }
        // Once verification completes, ActionRunnable in mode 1 clears the countdown text.
        return viewModel.verifyPhoneNumber(verificationResult.phoneNumber, verificationTime)
            .doOnComplete(ActionRunnable(viewModel, 1))
    }
}
