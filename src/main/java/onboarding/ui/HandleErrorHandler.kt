/*
 * Passes each throwable to handleError on the given OnboardingIntroPresenter.
 */
package onboarding.ui

internal class HandleErrorHandler(private val receiver: OnboardingIntroPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.handleError(throwable)
    }
}
