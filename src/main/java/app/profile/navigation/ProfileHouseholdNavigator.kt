/*
 * Drives navigation for the household edit flow on the Profile tab's router. It shows a replacing
 * loading screen, sends a result request that carries the editable flag, and dials a support
 * number.
 */
package app.profile.navigation

import android.content.Intent
import app.household.navigation.HouseholdEditView
import app.navigation18.ScreenRoute
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

class ProfileHouseholdNavigator @Inject constructor(
    ciceroneHolder: TabStore
) : BaseProfileNavigator(), HouseholdEditView {

    override val router: WebNavigator = ciceroneHolder.getTabState("Profile").router

    override fun getNavigator(): WebNavigator = router

    override fun showLoading() {
        router.showItemReplacing(ScreenRoute(1), 828)
    }

    override fun setEditable(value: Boolean) {
        // The intent carries only the boolean extra, and request code 2 identifies its result.
        val intent = Intent()
        intent.putExtra("be.dralera.core.module.is.household.card.requested", value)
        router.openIntentForResult(intent, 2)
    }

    override fun showLabel(supportPhoneNumber: String?) {
        // A null number dials nothing.
        supportPhoneNumber?.let(router::dialNumber)
    }
}
