/*
 * Turns a failure into a failed Completable for use with onErrorResumeNext. An ApiException whose
 * reason code signals a phone verification problem is rewrapped as SmsVerificationException, and
 * every other error is passed through unchanged.
 */
package checkout2

import app.address.error.ApiException
import app.sms2.SmsVerificationException
import io.reactivex.Completable

class CompletableErrorHandler(private val receiver: CheckoutViewModel) : (Throwable) -> Completable {
    override fun invoke(throwable: Throwable): Completable {
        return handlePlaceOrderError(throwable)
    }

    private fun handlePlaceOrderError(throwable: Throwable): Completable {
        return if (throwable is ApiException) {
            // Only these three reason codes are rewrapped; the new exception keeps the reason code
            // and message, with the ApiException as its cause.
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
                else -> {
                    Completable.error(throwable)
                }
            }
        } else {
            Completable.error(throwable)
        }
    }
}
