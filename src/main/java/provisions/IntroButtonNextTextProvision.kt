package provisions

import javax.inject.Inject

/**
 * Injected into the onboarding intro presenter; the next button's text itself is chosen by the step binding from the step and action code.
 */
class IntroButtonNextTextProvision @Inject constructor()
