/*
 * Shows the view model's loading state when the subscription starts; the disposable it receives is
 * ignored.
 */
package app.settings

class RefreshOnEventAction(private val viewModel: SettingsAndPrivacyViewModel) : (Any?) -> Unit {
    override fun invoke(d: Any?) { viewModel.showLoading() }
}
