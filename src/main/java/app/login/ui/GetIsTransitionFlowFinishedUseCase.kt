package app.login.ui

import tracking.UniqueIdEvent

/**
 * Receives the device's unique id read after a successful login and tracks it, so analytics can
 * tie the session to the logged-in user.
 */
class GetIsTransitionFlowFinishedUseCase(private val viewModel: LoginViewModel) : (Any?) -> Any? {
    override fun invoke(uniqueId: Any?): Any? {
        viewModel.analyticsTracker.track(UniqueIdEvent(uniqueId as String), null)
        return Unit
    }
}
