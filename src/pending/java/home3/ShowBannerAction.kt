/*
 * Opens a dialog through the view model's shop navigation, calling the navigator's defaults helper
 * with fixed arguments.
 */
package home3

import app.home.navigation2.HomeNavigator

class ShowBannerAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        HomeNavigator.HomeNavigatorDefaults.openDialogWithDefaults(
            viewModel.shopNavigation, true, null, 6
        )
    }
}
