package app.telvivia

import app.address.error.ApiException
import app.address.error.AppException
import aw0.b_2

// Turns a "featureDisabled" API error into the dedicated app error; other errors pass through.
class ActivationErrorMapper(private val activateTelviviaUseCase: ActivateTelviviaUseCase) : (Throwable) -> b_2 {
    /**
     * The match on reasonCode is exact; ApiExceptions with other codes keep their original type.
     */
    override fun invoke(error: Throwable): b_2 {
        return b_2.i(
            if (error is ApiException && error.reasonCode == "featureDisabled") AppException.TelviviaFeatureDisabled() else error
        )
    }
}
