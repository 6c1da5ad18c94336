/*
 * Implements membership navigation by asking the web navigator to show a fixed misc screen as a
 * modal.
 */
package app.membership

import javax.inject.Inject
import navigation.screens.MiscScreens
import pelmeto.WebNavigator

class MembershipNavigator @Inject constructor(private val appRouter: WebNavigator) : MembershipNavigation {
    override fun open() {
        appRouter.openItemMaybeModal(MiscScreens(3), isModal = true)
    }
}
