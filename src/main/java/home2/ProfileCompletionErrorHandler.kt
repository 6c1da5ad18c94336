package home2

import app.binding.combine.OptionalValue
import be.dralera.core.model.dto.ProfileCompletionState
import io.reactivex.Single

/**
 * Replaces any error of the profile completion load with an empty value, so the caller shows no
 * profile completion prompt instead of failing.
 */
object ProfileCompletionErrorHandler : (Throwable) -> Single<OptionalValue<ProfileCompletionState>> {
    override fun invoke(error: Throwable): Single<OptionalValue<ProfileCompletionState>> =
        Single.just(OptionalValue<ProfileCompletionState>(null))
}
