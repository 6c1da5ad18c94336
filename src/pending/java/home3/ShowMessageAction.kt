package home3

import app.home.navigation2.HomeNavigator

/**
 * Passes true and 0; mask 4 is bit 2, so the third parameter is defaulted.
 */
class ShowMessageAction(private val viewModel: HomeViewModel) : Function0<Unit> {
    override fun invoke() {
        // The last argument is the mask of parameters left at their default value.
        HomeNavigator.HomeNavigatorDefaults.openDialogWithDefaults(viewModel.shopNavigation, true, 0, 4)
    }
}
