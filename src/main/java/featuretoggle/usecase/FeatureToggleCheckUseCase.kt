/*
 * Marks loyalty onboarding as completed only when the LoyaltyOnboarding feature toggle reads true;
 * otherwise it finishes with nothing done. flatMapCompletable turns the toggle value into a
 * Completable, returned typed as Any. Nothing runs until a caller subscribes.
 */
package featuretoggle.usecase

import app.checkout2.UseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.loyalty.onboarding.OnboardingRepository
import javax.inject.Inject
import singletons.LoyaltyOnboarding
import io.reactivex.Completable

class FeatureToggleCheckUseCase @Inject constructor(
    private val repository: OnboardingRepository,
    private val fetchFeatureToggleValueUseCase: FeatureToggleFlowByType
): UseCase<Any, Void?> {
    override fun execute(params: Void?): Any {
        return fetchFeatureToggleValueUseCase.execute(
            LoyaltyOnboarding
        ).flatMapCompletable { isFeatureToggleOn: Boolean ->
            if (isFeatureToggleOn) {
                // Onboarding is marked complete only when the toggle is on; otherwise
                // Completable.complete() is returned.
                repository.completeOnboarding()
            } else {
                Completable.complete()
            }
        }
    }
}
