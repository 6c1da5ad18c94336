/*
 * Casts a failed version load to Throwable and passes it to the view model's handleError.
 */
package app.settings

class VersionLoadErrorHandler(private val viewModel: SettingsAndPrivacyViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) { viewModel.handleError(p1 as Throwable) }
}
