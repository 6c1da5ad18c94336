/*
 * Implements OffersOverviewNavigator for the points offers area by turning each call into a
 * screen, dialog or intent command on a router. The router is looked up from the tab store on
 * every access, so each call goes to whichever tab is current at that moment and nothing is
 * cached. Confirmation dialogs go through dispatchAction and are all built with cancelable =
 * false; activity screens that report back are started with request codes from the companion
 * object.
 */
package points.navigation

import app.cart.gift.CartProduct2
import app.charity2.CampaignDto
import app.charity2.HomeDeliveryOfferDto
import app.charity2.OfferDataDto
import app.charity2.PartnerDto
import app.charity2.VoucherDto
import app.home.navigation2.ProductDetailsScreen
import app.navigation.screens.ConfirmAlertDialog
import app.navigation20.DialPhoneScreen
import app.webview2.IbizaWebViewIntentArgs
import be.dralera.my.R
import campaigndetails.navigation.CampaignDetailsScreen
import drarivio.DrariVioFragmentScreen
import drarivio.ui.AddToListAction
import drarivio.ui.LoadProductsAction
import freedelivery.InitParams
import javax.inject.Inject
import velnotec.OfferDetailFragmentFactory
import offers.overview.navigation.CharityDetailsActivityScreen
import offers.overview.navigation.FreeDeliveryOfferDetailsActivityScreen
import offers.overview.navigation.OffersOverviewNavigator
import offers.overview.navigation.PartnerDetailsActivityScreen
import offers.overview.navigation.PartnerDetailsScreen
import offers.overview.navigation.PartnersScreen
import offers.overview.navigation.VoucherDetailsActivityScreen
import points.history.PointsHistoryScreen
import tabs.TabStore
import pelmeto.WebNavigator

class PointsOfferNavigator @Inject constructor(
	  private val nestedNavigationHolder: TabStore
) : OffersOverviewNavigator {

	override val router: WebNavigator
		get() = nestedNavigationHolder.currentTabState.router as WebNavigator

	override fun showAlert(alert: Int, url: String, title: String) {
		router.openItemMaybeModal(IbizaWebViewIntentArgs(url, title, theme = alert), true)
	}

	/**
	 * Both activation dialogs share the title string and the offer's daysRemainingDialog text;
	 * this one adds the add-to-basket label and the LoadProductsAction, while
	 * openOfferDetailsResult uses the view-products label with an AddToListAction.
	 */
	override fun openActivationResult(offer: OfferDataDto, title: Int, message: LoadProductsAction) {
		router.dispatchAction(
			ConfirmAlertDialog(
				R.string.points_offer_activation_success_alert_title,
				offer.daysRemainingDialog,
				R.string.points_offer_activation_success_add_to_basket_action,
				title,
				message,
				cancelable = false
			)
		)
	}

	override fun openOfferDetailsResult(offer: OfferDataDto, title: Int, message: AddToListAction) {
		router.dispatchAction(
			ConfirmAlertDialog(
				R.string.points_offer_activation_success_alert_title,
				offer.daysRemainingDialog,
				R.string.points_range_offer_activation_success_view_products,
				title,
				message,
				cancelable = false
			)
		)
	}

	/**
	 * Only the campaign id reaches the details screen, with false as its second argument.
	 */
	override fun showVoucherInfo(campaign: CampaignDto) {
		router.openItemMaybeModal(CampaignDetailsScreen(campaign.id, false), false)
	}

	override fun showMessage(charityCode: String) {
		val screen = CharityDetailsActivityScreen(charityCode)
		// Charity details are shown with showItemReplacing and request code 3281, as is the
		// free-delivery screen with 3282.
		router.showItemReplacing(screen, REQUEST_CODE_CHARITY_DETAILS)
	}

	override fun showOfferInfo(homeDeliveryOfferDto: HomeDeliveryOfferDto) {
		// InitParams is built positionally from the offer fields, so their order must match its
		// constructor.
		val params = InitParams(
			homeDeliveryOfferDto.id,
			homeDeliveryOfferDto.name,
			homeDeliveryOfferDto.points,
			homeDeliveryOfferDto.missingPoints,
			homeDeliveryOfferDto.enoughPointsToBurn,
			homeDeliveryOfferDto.expirationDateUTC,
			homeDeliveryOfferDto.isActivated
		)

		router.showItemReplacing(
			FreeDeliveryOfferDetailsActivityScreen(params),
			REQUEST_CODE_FREE_DELIVERY_OFFER_DETAILS
		)
	}

	override fun showContact(code: String, description: String) {
		router.openItemMaybeModal(PointsHistoryScreen(code, description), true)
	}

	override fun showProduct(
		product: CartProduct2,
		offerId: String,
		customUrl: Boolean,
	) {
		// The details screen gets a single-item list with the product's code, so the current index
		// is always 0.
		router.openItemMaybeModal(
			ProductDetailsScreen(
				productIds = arrayListOf(product.mainData.code),
				currentProductIndex = 0,
				showCartIndicator = true,
				nonDirectNavigation = false,
				offerId = offerId,
				isNavigateFromRange = customUrl
			),
			false
		)
	}

	/**
	 * Only the negative label is given here, by name, and no action is passed.
	 */
	override fun navigateToOffer(offer: OfferDataDto, title: Int) {
		router.dispatchAction(
			ConfirmAlertDialog(
				R.string.points_offer_activation_success_alert_title,
				offer.daysRemainingDialog,
				negativeTextResId = title,
				cancelable = false
			)
		)
	}

	override fun showError(supportPhoneNumber: String) {
		router.openItemMaybeModal(DialPhoneScreen(supportPhoneNumber), true)
	}

	override fun hideProgress() {
		router.openItemMaybeModal(DrariVioFragmentScreen(true), true)
	}

	override fun showPartnerDetails(partner: PartnerDto) {
		router.openItemMaybeModal(PartnerDetailsScreen(partner), true)
	}

	override fun showOfferDetails(offer: OfferDataDto) {
		router.openItemMaybeModal(OfferDetailFragmentFactory(offer), false)
	}

	override fun showPartners(offers: ArrayList<PartnerDto>) {
		router.openItemMaybeModal(PartnersScreen(offers), false)
	}

	/**
	 * Voucher and partner details use showItemAt with their own request codes, 3278 and 3279,
	 * unlike the charity and free-delivery screens, which use showItemReplacing.
	 */
	public override fun showVoucher(link: VoucherDto, message: String) {
		router.showItemAt(
			VoucherDetailsActivityScreen(link, message),
			REQUEST_CODE_VOUCHER_DETAILS
		)
	}

	public override fun showPartnerActivated(partnerDetails: PartnerDto) {
		router.showItemAt(
			PartnerDetailsActivityScreen(partnerDetails),
			REQUEST_CODE_PARTNER_DETAILS
		)
	}

	/**
	 * The dialog message depends on alertResId: true picks pointsReturnDialogIfInBasket and false
	 * picks pointsReturnDialog; type is passed as the dialog's first argument and messageRes as
	 * its action.
	 */
	public override fun showConfirmation(type: Int, offer: OfferDataDto, messageRes: () -> Unit, alertResId: Boolean) {
		router.dispatchAction(
			ConfirmAlertDialog(
				type, when {
					alertResId -> offer.pointsReturnDialogIfInBasket
					else -> offer.pointsReturnDialog
				},
				R.string.points_offer_deactivation_confirmation_alert_get_points_back_action,
				R.string.points_offer_deactivation_confirmation_alert_dismiss_action,
				messageRes,
				cancelable = false
			)
		)
	}

	/**
	 * Clears the router's whole stack rather than popping one screen.
	 */
	override fun dismiss() {
		router.clearStack()
	}

	/**
	 * Each activity screen gets its own request code so its result can be matched to it.
	 */
	private companion object {
		const val REQUEST_CODE_VOUCHER_DETAILS = 3278
		const val REQUEST_CODE_PARTNER_DETAILS = 3279
		const val REQUEST_CODE_CHARITY_DETAILS = 3281
		const val REQUEST_CODE_FREE_DELIVERY_OFFER_DETAILS = 3282
	}

}
