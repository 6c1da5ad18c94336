/*
 * Turns each CampaignDetailsNavigator request into a screen, intent or dialog object and hands it
 * to a router taken from the TabStore. Most calls use the router of whichever tab is current at
 * call time, but openCampaignDetails always targets the tab named "CampaignDetails". Web pages and
 * home go through openItemMaybeModal, and product details through showItemAtWithFlag. The share
 * scanner and gift stickers use showItemReplacing, so they replace the current screen instead of
 * stacking on it.
 */
package campaigndetails.navigation

import app.cart.gift.CartProduct
import app.campaign.model.CampaignOffer
import app.home.navigation2.ProductDetailsScreen
import app.navigation.screens.ConfirmAlertDialog
import pelmeto.WebNavigator
import app.scan.ScanCardScreen
import app.webview2.IbizaWebViewIntentArgs
import be.dralera.my.R
import fenrarex.CampaignOfferActivationDialog
import cart.factory.ListUtils
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject
import tabs.TabStore

class CampaignDetailsNavigatorImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : CampaignDetailsNavigator {

    /**
     * This is read again on every access, so switching tabs changes where later calls navigate.
     */
    override val router: WebNavigator
        get() = nestedNavigationHolder.currentTabState.router

    override fun showWebPage(theme: Int, url: String, title: String) {
        router.openItemMaybeModal(IbizaWebViewIntentArgs(url = url, title = title, theme = theme), true)
    }

    override fun openCampaign(cartProduct: CartProduct, campaignId: String) {
        // ListUtils turns the product's main code into a list, which is copied into an ArrayList
        // for ProductDetailsScreen together with the campaign id.
        val codes = ArrayList(ListUtils.toList<String>(cartProduct.mainData.code))
        router.showItemAtWithFlag(
            ProductDetailsScreen(codes, 0, true, nonDirectNavigation = false, campaignId = campaignId),
            999,
            false
        )
    }

    override fun openCampaignDetails(campaignOffer: CampaignOffer) {
        // The tab is looked up by name rather than taken as the current one, so the activation
        // dialog opens on the "CampaignDetails" tab whichever tab is selected.
        nestedNavigationHolder.getTabState("CampaignDetails").router.showDialogFragment(
            CampaignOfferActivationDialog.Factory.newInstance(campaignOffer))
    }

    override fun showConfirmDialog(
        titleRes: Int,
        message: String,
        positiveTextRes: Int,
        neutralTextRes: Int,
        positiveClick: () -> Unit,
        neutralClick: () -> Unit
    ) {
        router.dispatchAction(
            ConfirmAlertDialog(
                titleRes,
                message,
                positiveTextRes,
                neutralTextRes,
                positiveClick,
                neutralClick,
                cancelable = true
            )
        )
    }

    /**
     * This clears the whole stack of the current tab's router instead of popping a single screen.
     */
    override fun dismiss() {
        router.clearStack()
    }

    override fun openHome() {
        router.openItemMaybeModal(WelcomeIntent(false), true)
    }

    override fun openShareScanner() {
        router.showItemReplacing(
            ScanCardScreen(R.string.velsario_share_scanner_title, 3),
            998
        )
    }

    override fun openGiftStickers(
        transferableStamps: Int,
        campaignId: String?,
        shareType: String?,
        cardNumber: String
    ) {
        router.showItemReplacing(
            CampaignGiftStickersScreen(
                campaignId, transferableStamps, shareType, cardNumber
            ),
            997
        )
    }
}
