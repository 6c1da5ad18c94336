package viewmodel

import onboarding.ui.OnboardingFooterPresenter

/**
 * A failed terms page lookup goes to the presenter's handleError unchanged.
 */
class TermsErrorHandler(private val receiver: OnboardingFooterPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.handleError(throwable)
    }
}
