/*
 * Opens login or offers after a membership check. Members go to login. Non-members open offers for
 * the given tag in mode 2, and from Home otherwise.
 */
package home3

import app.home.navigation2.HomeNavigatorDefaults

class NavigateOnResultHandler(private val mode: Int, private val presenter: HomeViewModel, private val tag: String) : Function1<Boolean, Unit> {

    override fun invoke(isMember: Boolean) {
        // In mode 2 the tag's tab is selected first, whatever the membership result.
        if (mode == 2) presenter.selectTab(tag)
        if (isMember) {
            presenter.shopNavigation.openLogin()
        } else if (mode == 2) {
            HomeNavigatorDefaults.openOffersWithDefaults(presenter.shopNavigation, true, tag, false, false, false, 28)
        } else {
            HomeNavigatorDefaults.openOffersWithDefaults(presenter.shopNavigation, false, "Home", false, false, false, 29)
        }
    }
}
