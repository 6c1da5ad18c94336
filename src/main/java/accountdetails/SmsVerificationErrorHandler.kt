/*
 * Maps a failure to an already-failed Completable, so it fits wherever an error-to-Completable
 * function is expected.
 */
package accountdetails

import app.address.error.ApiException
import app.sms2.SmsVerificationException
import io.reactivex.Completable

// Turns the SMS verification related API errors into SmsVerificationException.
class SmsVerificationErrorHandler(
    private val useCases: AccountDetailsUseCases
) : (Throwable) -> Completable {

    override fun invoke(throwable: Throwable): Completable {
        if (throwable is ApiException) {
            val reason = throwable.reasonCode
            // Only these three reason codes are rewrapped. For example, "phoneNumbersMismatch"
            // yields SmsVerificationException(reason, message, original as cause); any other
            // ApiException or non-API error is re-emitted unchanged.
            if (reason == "phoneNumberVerificationRequired"
                || reason == "phoneNumbersMismatch"
                || reason == "invalidMobileNumberVerificationToken"
            ) {
                return Completable.error(SmsVerificationException(reason, throwable.message, throwable))
            }
        }
        return Completable.error(throwable)
    }
}
