package interactors

import app.loyalty.onboarding.OnboardingRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

/**
 * What the loyalty onboarding footer needs: tracking of where it leaves to, marking the onboarding
 * as passed, and the legal pages linked from its text.
 */
class FooterInteractor @Inject constructor(
    val tracker: FooterNavigationTracker,
    onboardingRepository: OnboardingRepository,
    val legalRepository: LegalRepository
) {
    /**
     * Each read gives a new Completable that stores the onboarding as passed when subscribed.
     */
    val onboardingCompletion: Provider<Completable> = Provider { onboardingRepository.completeOnboarding() }
}
