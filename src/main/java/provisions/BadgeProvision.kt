package provisions

import javax.inject.Inject

/**
 * Injected into the onboarding intro presenter; the step badge drawable itself is chosen by the step binding from the step name.
 */
class BadgeProvision @Inject constructor()
