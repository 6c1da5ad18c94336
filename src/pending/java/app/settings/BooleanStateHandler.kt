package app.settings

class BooleanStateHandler(private val viewModel: SettingsAndPrivacyViewModel) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The flag is stored first, and tracking fires only when it is true.
        viewModel.isCanaryModeEnabled = it as Boolean
        if (it) {
            viewModel.analyticsTracker.execute(TrackingEvent.SettingsItemClick, null)
        }
    }
}
