/*
 * Finishes registration: handles the stored link, if any, tracks the leave event, then navigates
 * on with the link and analytics data.
 */
package app.registration2

import tracking2.ParentEvent

class RegistrationCompleteHandler(val viewModel: RegistrationViewModel) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        // With no stored link, the deep link interactor is skipped but navigation still happens.
        viewModel.userSession?.run(viewModel.deepLinkInteractor::handle)
        val event = ParentEvent(
            "[PERF] Overall: Registration",
            "leave_action"
        )
        viewModel.analyticsTracker.track(event, null)
        viewModel.run {
            navigator.navigateAfterRegistration(userSession, analyticsData)
        }
    }
}
