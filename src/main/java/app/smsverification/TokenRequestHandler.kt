/*
 * Turns a string into a Completable that saves a new SmsVerificationTime built from the given
 * duration, the current time and the view model's lastSmsCounter.
 */
package app.smsverification

import app.sms.verification2.SmsVerificationTime
import io.reactivex.Completable

class TokenRequestHandler(
    val viewModel: SmsVerificationViewModel,
    val verificationTime: SmsVerificationTime
) : (String) -> Completable {

    override fun invoke(value: String): Completable {
        val interactor = viewModel.interactor
        return interactor.saveSmsVerificationTimeUseCase.execute(
            SmsVerificationTime(verificationTime.durationInMins, viewModel.timeParser.currentTimeMillis(), viewModel.lastSmsCounter)
        )
    }
}
