/*
 * Hides the view model's loading state; it ignores both arguments, so it serves the success and
 * the error path alike.
 */
package app.settings

class OnErrorAction(private val viewModel: SettingsAndPrivacyViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(d: Any?, e: Any?) {
        viewModel.hideLoading()
    }
}
