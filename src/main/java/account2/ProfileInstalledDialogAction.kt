/*
 * Shows an info dialog with an OK button, and its message is the profile check result formatted as
 * text. A null response is formatted as "null".
 */
package account2

import be.dralera.feature.ibiza.profile.menu.R

class ProfileInstalledDialogAction(val viewModel: LogoutViewModel) : Function1<Boolean?, Unit> {
    override fun invoke(response: Boolean?) {
        viewModel.alertMessageNavigator.showInfoDialog(
                title = null,
                message = viewModel.stringRepository.getFormattedString(
                        R.string.profile_menu_is_profile_installed, response.toString()),
                positiveButtonRes = android.R.string.ok)
    }
}
