package onboarding.ui

import onboarding2.LoyaltyOnboardingView

/**
 * Takes no arguments and forwards to onRetry on the given view, which resets the stack to home.
 */
internal class OpenHomeAction(private val receiver: LoyaltyOnboardingView) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
