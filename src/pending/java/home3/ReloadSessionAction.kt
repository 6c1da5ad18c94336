/*
 * Opens a dialog through the presenter's shop navigation, using the defaults helper with fixed
 * arguments.
 */
package home3

import app.home.navigation2.HomeNavigatorDefaults

class ReloadSessionAction(private val presenter: HomePresenter) : Function0<Unit> {

    override fun invoke() {
        HomeNavigatorDefaults.openDialogWithDefaults(presenter.shopNavigation, true, 0, 4)
    }
}
