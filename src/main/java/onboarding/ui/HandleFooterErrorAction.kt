package onboarding.ui

/**
 * Passes a failed onboarding completion to the presenter's handleError unchanged.
 */
internal class HandleFooterErrorAction(private val receiver: OnboardingFooterPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.handleError(throwable)
    }
}
