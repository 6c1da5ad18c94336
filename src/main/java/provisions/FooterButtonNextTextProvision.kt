package provisions

import javax.inject.Inject

/**
 * Injected into the onboarding footer presenter; the next button's text itself is chosen by
 * LoyaltyOnboardingFragment from the onboarding action code.
 */
class FooterButtonNextTextProvision @Inject constructor()
