/*
 * Handles the Boolean result of the canary-mode update: it stores the flag on the view model and
 * tracks an event only when the flag is true.
 */
package app.settings

import app.analytics.screens.TrackingEvent

class BooleanStateHandler(private val viewModel: SettingsAndPrivacyViewModel) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The cast throws if the value is null or not a Boolean; false is stored but sends no
        // event.
        viewModel.isCanaryModeEnabled = it as Boolean
        if (it) {
            // Event 0 is canary_mode_enabled.
            viewModel.analyticsTracker.execute(TrackingEvent(0), null)
        }
    }
}
