package onboarding.ui

import onboarding2.LoyaltyOnboardingView

/**
 * Takes no arguments and forwards to openHome on the given view.
 */
internal class OpenHomeAction(private val receiver: LoyaltyOnboardingView) : () -> Unit {
    override fun invoke() {
        receiver.openHome()
    }
}
