/*
 * Declares the navigation requests the campaign details flow can make on top of ScreenRouter.
 * CampaignDetailsNavigatorImpl resolves which tab's router performs each one.
 */
package campaigndetails.navigation

import app.cart.gift.CartProduct
import app.campaign.model.CampaignOffer
import app.navigation16.ScreenRouter

interface CampaignDetailsNavigator : ScreenRouter {

    fun showWebPage(theme: Int, url: String, title: String)

    fun openCampaign(cartProduct: CartProduct, campaignId: String)

    fun openCampaignDetails(campaignOffer: CampaignOffer)

    /**
     * neutralClick defaults to a no-op, so callers can pass only the positive action.
     */
    fun showConfirmDialog(
        titleRes: Int,
        message: String,
        positiveTextRes: Int,
        neutralTextRes: Int,
        positiveClick: () -> Unit,
        neutralClick: () -> Unit = {}
    )

    fun openHome()

    fun openShareScanner()

    fun openGiftStickers(
        transferableStamps: Int,
        campaignId: String?,
        shareType: String?,
        cardNumber: String,
    )
}
