/*
 * Implements charity-details navigation over two WebNavigator instances. The injected app router
 * handles dialling, result intents, search, web pages and the stack reset, while a router taken
 * from the "CharityDetails" tab state shows the donation bottom sheet.
 */
package offers.overview.navigation

import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.screens.ResetStackScreen
import app.webview2.IbizaWebViewIntentArgs
import app.charity2.CharityOfferDonationInfo
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator
import donation.DonateToCharityBottomSheet

class CharityDetailsNavigatorImpl @Inject constructor(
    nestedNavigationHolder: TabStore,
    appRouter: WebNavigator
) : CharityDetailsNavigator {
    private val router: WebNavigator = appRouter
    /**
     * Looked up once at construction; the cast throws ClassCastException if that tab's router is
     * not a WebNavigator.
     */
    private val nestedRouter = nestedNavigationHolder.getTabState("CharityDetails").router as WebNavigator

    override fun callSupportPhone(supportPhoneNumber: String) {
        router.dialNumber(supportPhoneNumber)
    }

    override fun notifyDetailsUpdated() {
        // The Intent carries only the CHARITY_DETAILS_UPDATE flag, set to true.
        router.openExternalIntent(Intent().apply {
            putExtra("CHARITY_DETAILS_UPDATE", true)
        })
    }

    override fun openSearch(query: String) {
        router.showItemReplacing(CharitySearchActivityScreen(query), 101)
    }

    override fun openWebPage(url: String, title: String) {
        router.openItemMaybeModal(IbizaWebViewIntentArgs(
            title = title,
            url = url,
            theme = 1
        ), true)
    }

    override fun navigateBackToOffers() {
        router.executeCommand(ResetStackScreen)
    }

    override fun showDonationInfo(info: CharityOfferDonationInfo) {
        val bundle = bundleOf("be.dralera.feature.ibiza.offers_overview.charity.donation.info.key" to info)
        val bottomSheet = DonateToCharityBottomSheet()
        bottomSheet.arguments = bundle
        // Shown on the tab's nested router, not the app router, with the donation info passed as
        // fragment arguments.
        nestedRouter.showDialogFragment(bottomSheet)
    }
}
