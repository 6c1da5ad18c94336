/*
 * Shares a link as plain text through the system chooser, started as an external intent on the
 * Profile tab's router.
 */
package app.profile.navigation

import android.content.Intent
import app.household.navigation.HouseholdInputView
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

class ProfileShareNavigator @Inject constructor(
    ciceroneHolder: TabStore
) : BaseProfileNavigator(), HouseholdInputView {

    override val router: WebNavigator = ciceroneHolder.getTabState("Profile").router

    override fun getNavigator(): WebNavigator = router

    override fun showInputError(link: String?) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            // A null link is still put as the text extra; the chooser gets no custom title.
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }
        val intent = Intent.createChooser(sendIntent, null)
        router.openExternalIntent(intent)
    }
}
