package provisions

import javax.inject.Inject

/**
 * Injected into the onboarding intro presenter; the step's content layout itself is chosen by LoyaltyOnboardingStepFragment from the step name and action code.
 */
class IntroContentLayoutProvision @Inject constructor()
