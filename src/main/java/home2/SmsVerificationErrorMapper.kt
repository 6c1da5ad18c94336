/*
 * Rewraps errors for an Rx error handler. An ApiException whose reason code is one of the three
 * listed phone-verification codes becomes an SmsVerificationException carrying that code, the
 * message and the original error as its cause. Any other error, including an ApiException with
 * another code, is re-emitted unchanged as a failed Completable.
 */
package home2

import app.address.error.ApiException
import app.sms2.SmsVerificationException
import io.reactivex.Completable

class SmsVerificationErrorMapper(private val viewModel: HomeViewModel) : (Throwable) -> Completable {
    override fun invoke(throwable: Throwable): Completable = if (throwable is ApiException) {
        when (throwable.reasonCode) {
            "phoneNumberVerificationRequired",
            "phoneNumbersMismatch",
            "invalidMobileNumberVerificationToken" -> Completable.error(
                SmsVerificationException(
                    throwable.reasonCode,
                    throwable.message,
                    throwable
                )
            )
            else -> Completable.error(throwable)
        }
    } else {
        Completable.error(throwable)
    }
}
