package provisions

import app.loyalty.onboarding.OnboardingRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * Source of the footer image choice: whether the user has already passed the loyalty onboarding.
 */
class FooterImageProvision @Inject constructor(onboardingRepository: OnboardingRepository) {
    val source: Provider<Single<Boolean>> = Provider { onboardingRepository.observePassed() }
}
