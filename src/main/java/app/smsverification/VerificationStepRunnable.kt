/*
 * RxJava 3 Action where mode 0 sends the verification SMS to the result's phone number with false,
 * and any other mode returns the result as a success through the navigator.
 */
package app.smsverification

import app.sms.verification2.VerificationResult
import io.reactivex.rxjava3.functions.Action

class VerificationStepRunnable(
    val viewModel: SmsVerificationViewModel,
    val verificationResult: VerificationResult,
    val mode: Int
) : Action {

    override fun run() {
        when (mode) {
            0 -> {
                viewModel.sendVerificationSms(verificationResult.phoneNumber, false)
            }
            else -> {
                viewModel.smsVerificationFeatureNavigator.returnSuccess(verificationResult)
            }
        }
    }
}
