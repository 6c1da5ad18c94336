/*
 * Declares the screen-level actions an offers overview host must provide on top of ScreenRouter.
 * These cover error, progress and message feedback, confirmation and alert dialogs, and opening
 * products, offers, vouchers, partners and contact details.
 */
package offers.overview.navigation

import androidx.annotation.StringRes
import app.cart.gift.CartProduct2
import app.charity2.CampaignDto
import app.charity2.OfferDataDto
import app.charity2.HomeDeliveryOfferDto
import app.charity2.PartnerDto
import app.charity2.VoucherDto
import app.navigation16.ScreenRouter
import be.dralera.feature.ibiza.offers_overview.R
import drarivio.ui.AddToListAction
import drarivio.ui.LoadProductsAction

interface OffersOverviewNavigator : ScreenRouter {
    fun showError(message: String)

    fun hideProgress()
    fun showMessage(message: String)
    /**
     * Title defaults to the points-offer deactivation confirmation string and shouldResetResult to
     * false, so callers may pass only offer and action; the action is a callback with no
     * arguments.
     */
    fun showConfirmation(
            @StringRes title: Int = R.string.points_offer_deactivation_confirmation_alert_title,
            offer: OfferDataDto,
            action: Function0<Unit>,
            shouldResetResult: Boolean = false
    )
    /**
     * Request and result keys are strings here, while the offer result methods below take Int
     * request keys.
     */
    fun showAlert(@StringRes titleResId: Int, resultKey: String, requestKey: String)
    fun showProduct(it: CartProduct2, amount: String, isPoints: Boolean)
    fun openActivationResult(offerDto: OfferDataDto, requestKey: Int, action: LoadProductsAction)
    fun openOfferDetailsResult(offerDto: OfferDataDto, requestKey: Int, action: AddToListAction)
    fun navigateToOffer(offerDto: OfferDataDto, requestKey: Int)
    fun showContact(phoneNumber: String, requestKey: String)
    fun showOfferDetails(offer: OfferDataDto)
    fun showVoucher(voucher: VoucherDto, pointsAmount: String)
    fun showPartnerDetails(partnerDetails: PartnerDto)
    fun showOfferInfo(offerInfo: HomeDeliveryOfferDto)
    fun showPartners(partnersList: ArrayList<PartnerDto>)
    fun showPartnerActivated(requestKey: PartnerDto)
    fun showVoucherInfo(campaign: CampaignDto)
}
