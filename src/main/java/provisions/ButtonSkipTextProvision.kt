package provisions

import javax.inject.Inject

/**
 * Injected into the onboarding intro presenter; the skip button's text itself is chosen by the step binding from the step and action code.
 */
class ButtonSkipTextProvision @Inject constructor()
