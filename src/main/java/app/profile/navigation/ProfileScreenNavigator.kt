/*
 * Maps each loyalty view action to a screen on the Profile tab's router. Four actions open their
 * screen with openItem and the flag true. showRewards and showLoyaltyError use showItemAtWithFlag
 * with their own numbers, 123 and 321.
 */
package app.profile.navigation

import app.fragments.CardInfoFragmentFactory
import app.household.navigation.HouseholdListScreenFactory
import app.household.navigation.LoyaltyView
import app.household.navigation.HouseholdRecordScreenFactory
import app.household.navigation.HouseholdSettingsScreenFactory
import app.household.navigation.HouseholdSummaryScreenFactory
import app.fenvorix.LoyaltyScreen
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

class ProfileScreenNavigator @Inject constructor(
    ciceroneHolder: TabStore
) : BaseProfileNavigator(), LoyaltyView {

    override val router: WebNavigator = ciceroneHolder.getTabState("Profile").router

    override fun getNavigator(): WebNavigator = router

    override fun showLoyaltyHome() {
        // Loyalty home opens the household record screen.
        router.openItem(HouseholdRecordScreenFactory(), true)
    }

    override fun showPointsHistory() {
        router.openItem(HouseholdSummaryScreenFactory(), true)
    }

    override fun showRewards() {
        router.showItemAtWithFlag(CardInfoFragmentFactory(), 123, true)
    }

    override fun showBarcode() {
        // The barcode action opens the household list screen.
        router.openItem(HouseholdListScreenFactory(), true)
    }

    override fun showLoyaltyCard(loyalty: Loyalty) {
        router.openItem(LoyaltyScreen(loyalty), true)
    }

    override fun showLoyaltyError() {
        // Opens the settings screen, not an error screen, for the loyalty error case.
        router.showItemAtWithFlag(HouseholdSettingsScreenFactory(), 321, true)
    }
}
