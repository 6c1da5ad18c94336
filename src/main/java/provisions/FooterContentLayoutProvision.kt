package provisions

import javax.inject.Inject

/**
 * Injected into the onboarding footer presenter; the footer's content layout itself is chosen by
 * LoyaltyOnboardingFragment from the onboarding action code.
 */
class FooterContentLayoutProvision @Inject constructor()
