/*
 * Shows the same fixed error dialog with an OK button for any error, and the throwable itself is
 * never shown.
 */
package account2

import be.dralera.feature.ibiza.profile.menu.R

class WifiProfileErrorDialogAction(val viewModel: LogoutViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.alertMessageNavigator.showCustomDialog(
                title = null,
                message = R.string.profile_menu_wifi_profile_installed_error_message,
                positiveButtonText = android.R.string.ok)
    }
}
