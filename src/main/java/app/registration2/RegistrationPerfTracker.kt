package app.registration2

import tracking2.TrackingUtils.trackActionSimple

/* Reports the registration performance markers to the analytics tracker. */

class RegistrationPerfTracker(
    private val viewModel: RegistrationViewModel
) : Function0<Unit> {

    override fun invoke() {
        // Reports both perf marker names and the enter_action key in one call.
        trackActionSimple(
            viewModel.analyticsTracker,
            "[PERF] HTTP: Registration",
            "[PERF] Overall: Registration",
            "enter_action"
        )
    }
}
