package interactors

import app.loyalty.onboarding.OnboardingRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

/**
 * What the loyalty onboarding steps need: skipping the steps outside the member flow marks the
 * onboarding as passed before going home.
 */
class IntroInteractor @Inject constructor(onboardingRepository: OnboardingRepository) {
    /**
     * Each read gives a new Completable that stores the onboarding as passed when subscribed.
     */
    val source: Provider<Completable> = Provider { onboardingRepository.completeOnboarding() }
}
