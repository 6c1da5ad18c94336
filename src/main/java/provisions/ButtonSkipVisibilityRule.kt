package provisions

import javax.inject.Inject

/**
 * Injected into the onboarding intro presenter; whether the skip button shows is decided by the step binding (hidden on the membership step of registered members).
 */
class ButtonSkipVisibilityRule @Inject constructor()
