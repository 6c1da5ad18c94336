/*
 * Maps an error from the account save into a failed Completable. An ApiException whose reasonCode
 * is one of three phone verification codes is rewrapped as SmsVerificationException. That
 * exception keeps the code, the message and the original as its cause, and every other error fails
 * the Completable unchanged.
 */
package account3

import app.address.error.ApiException
import app.sms2.SmsVerificationException
import io.reactivex.Completable

class SmsVerificationErrorHandler(private val receiver: AccountUseCases) : Function1<Throwable, Completable> {

    override fun invoke(error: Throwable): Completable {
        // A local copy shadows the parameter so the matched case can reassign it.
        var error = error
        error = if (error is ApiException) {
            when (error.reasonCode) {
                "phoneNumberVerificationRequired", "phoneNumbersMismatch", "invalidMobileNumberVerificationToken" -> SmsVerificationException(
                    error.reasonCode,
                    error.message,
                    error
                )
                else -> return Completable.error(error)
            }
        } else {
            return Completable.error(error)
        }
        // Reached only after one of the three reason codes matched.
        return Completable.error(error)
    }
}
