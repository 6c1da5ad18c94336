/*
 * Error callback for the canary-mode update: it casts the value to Throwable and passes it to the
 * view model's error handling.
 */
package app.settings

class CanaryModeUpdateErrorHandler(private val viewModel: SettingsAndPrivacyViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) { viewModel.handleError(p1 as Throwable) }
}
