/*
 * Error mapper for token checks: an ApiException whose reasonCode is "featureDisabled" becomes
 * AppException.FeatureIbizaDisabled, and every other error, including other ApiExceptions, is
 * re-emitted unchanged.
 */
package app.sms.verification

import app.address.error.ApiException
import app.address.error.AppException
import io.reactivex.Completable

class CheckVerificationTokenErrorAdapter : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable = when (error) {
        is ApiException -> when (error.reasonCode) {
            "featureDisabled" -> Completable.error(AppException.FeatureIbizaDisabled())
            else -> Completable.error(error)
        }
        else -> Completable.error(error)
    }
}
