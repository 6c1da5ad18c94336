package app.telvivia

import app.address.error.ApiException
import app.address.error.AppException
import io.reactivex.Completable

// Turns a "featureDisabled" API error into the dedicated app error; other errors pass through.
class ActivationErrorMapper(private val activateTelviviaUseCase: ActivateTelviviaUseCase) : (Throwable) -> Completable {
    /**
     * The match on reasonCode is exact; ApiExceptions with other codes keep their original type.
     */
    override fun invoke(error: Throwable): Completable {
        return Completable.error(
            if (error is ApiException && error.reasonCode == "featureDisabled") AppException.TelviviaFeatureDisabled() else error
        )
    }
}
