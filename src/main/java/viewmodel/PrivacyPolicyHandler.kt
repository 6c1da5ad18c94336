package viewmodel

import onboarding.ui.OnboardingFooterPresenter

/**
 * A failed privacy policy page lookup goes to the presenter's handleError unchanged.
 */
class PrivacyPolicyHandler(private val receiver: OnboardingFooterPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.handleError(throwable)
    }
}
