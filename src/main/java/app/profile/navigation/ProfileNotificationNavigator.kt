/*
 * Opens the household members screen on the Profile tab's router once the confirm view reports
 * success, through openItemMaybeModal with its flag set to false.
 */
package app.profile.navigation

import app.household.navigation.HouseholdConfirmView
import app.household.navigation.HouseholdMembersScreenFactory
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

class ProfileNotificationNavigator @Inject constructor(
    ciceroneHolder: TabStore
) : BaseProfileNavigator(), HouseholdConfirmView {

    override val router: WebNavigator = ciceroneHolder.getTabState("Profile").router

    override fun getNavigator(): WebNavigator = router

    override fun showSuccess() {
        router.openItemMaybeModal(HouseholdMembersScreenFactory(), false)
    }
}
