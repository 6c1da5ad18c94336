/*
 * Hands back the onboarding repository's observePassed result unchanged, ignoring the parameter.
 */
package featuretoggle.usecase

import app.checkout2.UseCase
import app.loyalty.onboarding.OnboardingRepository
import javax.inject.Inject

class FeatureToggleRepositoryUseCase @Inject constructor(
    private val repository: OnboardingRepository
) : UseCase<Any, Void?> {

    override fun execute(params: Void?): Any {
        return repository.observePassed()
    }
}
