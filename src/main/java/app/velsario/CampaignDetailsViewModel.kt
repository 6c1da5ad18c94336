package app.velsario

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.AppException
import app.analytics.mapper.TrackedProductFactory
import app.campaign.CampaignDetailsInitialData
import app.campaign.CampaignInitialData
import app.campaign.CampaignWrapper
import app.campaign.model.CampaignChannel
import app.campaign.model.CampaignDetail
import app.campaign.model.CampaignDto
import app.campaign.model.CampaignOffer
import app.campaign.model.ReceivedStampsUiModel
import app.campaign.model.SavingsCardUiModel
import app.cart.gift.CartProduct2
import app.di.providers.ActionRunnable
import app.injection5.OffersViewModelContract
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import app.velsario.mapper.ErrorMessageMapper
import app.velsario.mapper.ProductItemCopier
import a9.LoyaltyErrorHandler
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.campaign.details.R
import campaign.cart.CampaignRevokeQueryMapper
import campaign.cart.CartCampaignTransferQueryMapper
import campaign.cart.CartCampaignUseCases
import campaign.cart.EarnBurnConfigsCombiner
import campaigndetails.CampaignDetailsPresenter
import campaigndetails.navigation.CampaignDetailsNavigator
import contract.ContractListener
import core.result.LoadOutcome
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listitem.ListItem2 as ListItem
import product.QuantityCalculator
import savingsevents.CampaignCard
import savingsevents.CampaignDetailsEvent
import snackbar.SnackbarMessageState
import ui.state.ScreenState
import ui.state.UIState
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Campaign (digital stamps) details: loads the campaign with the login state and received stamps,
 * opts out, activates and deactivates its offers and tracks each step. Every list row of the
 * screen reports its clicks here.
 *
 * The fields the data binding classes read from Java are JvmFields.
 */
class CampaignDetailsViewModel @Inject constructor(
    log: LogSink,
    @JvmField val navigator: CampaignDetailsNavigator,
    @JvmField val deepLinkInteractor: OffersViewModelContract,
    val alertMessageNavigator: ErrorDialogPresenter,
    @JvmField val interactor: CartCampaignUseCases,
    @JvmField val stringRepository: StringProvider,
    // Only its static quantity rule is used; the factory still hands in an instance.
    @Suppress("UNUSED_PARAMETER") quantityLimitHandler: QuantityCalculator,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val retryErrorHandler: LoyaltyErrorHandler,
    val campaignSingleOfferDtoMapper: ProductItemCopier,
    @JvmField val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val productDtoMapper: TrackedProductFactory,
    val errorMessageMapper: ErrorMessageMapper
) : BaseViewModel(log), CampaignDetailsPresenter, ContractListener {

    /**
     * Wraps a tracked product with the flag telling whether it was picked by the user.
     */
    data class ProductInfoState(val product: TrackedProduct, val selected: Boolean)

    /**
     * The campaign shown; set by startCampaign before anything loads.
     */
    var campaignId: String = ""

    /**
     * Offer action errors with these reasons mean the shown offers are stale, so closing their
     * dialog reloads the campaign.
     */
    val retryErrors = setOf(
        "selmeTroCannotBeActivated",
        "clpeStampsNotEnoughToActivate",
        "cannotActivateDigitalStampsOffer",
        "cannotDeactivateDigitalStampsOffer"
    )

    /**
     * Repeats the last load that failed; the retry button of the error screen runs it.
     */
    var retryAction: () -> Unit = {}

    @JvmField
    val isUserEligible = MutableLiveData<Boolean>()

    /**
     * The stamps other users sent, shown in the top banner; Empty when there are none.
     */
    val rewardsState = MutableLiveData<LoadOutcome<ReceivedStampsUiModel>>()

    @JvmField
    val campaignData = MutableLiveData<CampaignDto>()

    val campaignInfo = MutableLiveData<SavingsCardUiModel>()

    /**
     * The rows of the main list: offers, single offer, disclaimer, gift component and footer.
     */
    val contentRows = MutableLiveData<List<Any>>()

    /**
     * The stamps grid of the savings card.
     */
    val contentState = MutableLiveData<UIState<ListItem>>()

    /**
     * True once the user saves in this campaign, which shows the collected-card section instead
     * of the info section.
     */
    val activateEnabled = MutableLiveData<Boolean>()

    /**
     * Each value opens the share-stickers dialog.
     */
    val closeEvent = MutableLiveData<Boolean>()

    /**
     * Asks the screen to scroll to the row at scrollToRowIndex; the screen clears it after
     * scrolling.
     */
    val isBusy = MutableLiveData<Boolean>()
    val scrollToRowIndex = MutableLiveData<Int>()

    val isSnackbarVisible = MutableLiveData(false)
    val snackbarMessage = MutableLiveData<SnackbarMessageState>()

    init {
        // The error screen's retry repeats whichever load failed last.
        retryErrorHandler.onRetry = { retryAction() }
    }

    /**
     * Loads the campaign together with the login state and the received stamps. fromHome is only
     * tracked.
     */
    fun startCampaign(fromHome: Boolean?, campaignId: String) {
        this.campaignId = campaignId
        val initialData = interactor.userCartHelper.observeCart().flatMap { cart ->
            @Suppress("UNCHECKED_CAST")
            CampaignRevokeQueryMapper(interactor, campaignId).invoke(cart) as Single<CampaignInitialData>
        }
        disposables.add(
            Single.zip(interactor.checkLoginStateUseCase.execute(null), initialData, EarnBurnConfigsCombiner())
                .map { it as CampaignDetailsInitialData }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RefreshOnResult(this))
                .doOnEvent(ResultErrorHandler(this))
                .doOnSuccess(SetFlagHandler(this, fromHome))
                .doOnError(LoadErrorHandler(this, fromHome, campaignId))
                .subscribe(InitialDataCallback(this), LoadCampaignErrorCallback(this))
        )
    }

    /**
     * Reloads only the campaign, after an offer action or a closed error dialog.
     */
    fun loadCampaign(campaignId: String) {
        @Suppress("UNCHECKED_CAST")
        val campaign = interactor.observeCampaign(campaignId) as Single<CampaignWrapper>
        disposables.add(
            campaign
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingCompleteFunction(this))
                .doOnEvent(RefreshOnErrorBiFunction(this))
                .subscribe(UpdateUiStateReference(this), OnLoadError(this))
        )
    }

    fun onLoadError(throwable: Throwable) {
        retryAction = ReloadCampaignAction(this)
        LoadCampaignErrorCallback(this).invoke(throwable)
    }

    fun applyCampaignData(campaignWrapper: CampaignWrapper) {
        updateUIState(campaignWrapper)
    }

    fun updateUIState(campaignWrapper: CampaignWrapper) {
        val campaign = campaignWrapper.campaign
        campaignData.value = campaign
        campaignInfo.value = campaignWrapper.campaignStickers
        activateEnabled.value = campaign.optedIn
        contentRows.value = campaignWrapper.dataList
        // An empty stamps list shows the grid's empty state, never content without items.
        contentState.value = if (campaignWrapper.stickersList.isEmpty()) {
            UIState(emptyList(), ScreenState.EMPTY)
        } else {
            UIState(campaignWrapper.stickersList, ScreenState.CONTENT)
        }
    }

    /**
     * Null until the campaign has loaded.
     */
    fun currentTrackingData(): CampaignCard? = campaignData.value?.let {
        CampaignCard(it.id, it.title, it.status, it.availableStamps, it.optedIn)
    }

    fun trackCampaignEvent(fromHome: Boolean?, errorMessage: String?) {
        analyticsTracker.execute(CampaignDetailsEvent(currentTrackingData(), errorMessage, fromHome), null)
    }

    fun trackError(errorMessage: String) {
        trackCampaignEvent(null, errorMessage)
    }

    /**
     * Shows the message in the top snackbar, which hides itself after four seconds.
     */
    fun showOfferMessage(title: String, description: String) {
        snackbarMessage.value = SnackbarMessageState(title, description)
        isSnackbarVisible.value = true
        disposables.add(
            Completable.timer(4L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSnackbarVisible.value = false }, ShowErrorAction(this))
        )
    }

    fun activateOnlineOffer(offer: CampaignOffer, campaignId: String, manuallySelected: Boolean) {
        disposables.add(
            interactor.activateOffer(campaignId, offer.id, CampaignChannel.ONLINE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingCompleteHandler(this))
                .doFinally(ActionRunnable(this, 9))
                .subscribe(OnlineActivationRunnable(this, offer, campaignId, manuallySelected), HandleErrorReference(this))
        )
    }

    fun activateInStoreOffer(offer: CampaignOffer, campaignId: String, manuallySelected: Boolean) {
        disposables.add(
            interactor.activateOffer(campaignId, offer.id, CampaignChannel.IN_STORE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingCompleteHandler(this))
                .doFinally(ActionRunnable(this, 9))
                .subscribe(ActivationRunnable(this, offer, campaignId, manuallySelected), HandleErrorReference(this))
        )
    }

    /**
     * In-store offers report their deactivation as mode 0, online ones as mode 1.
     */
    fun deactivateOffer(offer: CampaignOffer) {
        val mode = if (offer.channel == CampaignChannel.IN_STORE) 0 else 1
        disposables.add(
            interactor.deactivateOffer(campaignId, offer.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingCompleteHandler(this))
                .doFinally(ActionRunnable(this, 9))
                .subscribe(DeactivationResultRunnable(this, offer, campaignId, mode), HandleErrorReference(this))
        )
    }

    /**
     * Tracks an offer (de)activation for the offer's first product in the current currency. An
     * offer without products tracks nothing.
     */
    fun updateRewardsState(offer: CampaignOffer, inStore: Boolean, manuallySelected: Boolean, activated: Boolean) {
        val offerProduct = offer.products.firstOrNull() ?: return
        // The tracked product is built from the basket form of the product.
        val product = CartProduct2(
            mainData = offerProduct.mainData,
            name = offerProduct.name,
            potentialPromotionInfo = offerProduct.potentialPromotionInfo,
            potentialGiftInfo = offerProduct.potentialGiftInfo,
            count = offerProduct.quantity
        )
        disposables.add(
            interactor.getCurrentCurrencyUseCase.execute(null)
                .flatMap(CurrencyMapper(this, product, manuallySelected, offerProduct.quantity, !inStore))
                .map(TrackedProductMapper(manuallySelected))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TrackProductEvent(this, inStore, manuallySelected, activated, offer.priceToBurnFormatted, offerProduct.quantity),
                    ShowErrorAction(this)
                )
        )
    }

    /**
     * Stops saving in this campaign (the stop button of the footer row).
     */
    fun optOut() {
        @Suppress("UNCHECKED_CAST")
        val optOut = interactor.userCartHelper.observeCart().flatMap { cart ->
            CartCampaignTransferQueryMapper(interactor, campaignId).invoke(cart) as Single<CampaignWrapper>
        }
        disposables.add(
            optOut
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingCompleteFunction(this))
                .doOnEvent(RefreshOnErrorBiFunction(this))
                .doOnError(ErrorDialogEventFunction(this))
                .doAfterSuccess(ResetDialogEventFunction(this))
                .subscribe(UpdateUiStateReference(this), HandleErrorReference(this))
        )
    }

    /**
     * Opens the stamps gift screen for the card number scanned on the share-by-card screen.
     */
    fun shareCampaignThroughVirtualCard(cardNumber: String) {
        val campaign = campaignData.value ?: return
        navigator.openGiftStickers(campaign.transferableStamps, campaign.id, "SHARE_VIA_CARD", cardNumber)
    }

    /**
     * Scrolls the list to the first offer row; the collected card's action button asks for it.
     */
    fun scrollToOffers() {
        val index = contentRows.value.orEmpty().indexOfFirst { it is CampaignOffer || it is CampaignDetail }
        if (index >= 0) {
            scrollToRowIndex.value = index
            isBusy.value = true
        }
    }

    fun handleUnifiedError(throwable: Throwable) {
        unifiedErrorHandler.onHandle(throwable)
    }

    /**
     * Offer action and basket errors get their own dialog; the retry reasons reload the campaign
     * when it closes. Anything else goes to the unified handler.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.FenraRexException -> {
                val buttonText = when (throwable.reason) {
                    "clpeStampsNotEnoughToActivate", "cannotActivateDigitalStampsOffer" ->
                        R.string.velsario_exchange_error_notenoughstamps_popup_cta
                    "selmeTroCannotBeActivated" -> R.string.velsario_detail_offer_activation_error_positive_button
                    "cannotDeactivateDigitalStampsOffer", "ACTIVATED_DUE_TO_REMOVE_FROM_BASKET_FAIL" ->
                        R.string.velsario_detail_offer_deactivation_error_positive_button
                    else -> R.string.velsario_exchange_error_offernotfound_popup_cta
                }
                alertMessageNavigator.showCustomDialog(
                    title = throwable.errorTitle,
                    message = throwable.message,
                    positiveButtonText = buttonText,
                    positiveAction = RetryOnCampaignErrorAction(this, throwable)
                )
            }
            is AppException.CampaignAmendBasketException -> alertMessageNavigator.showCustomDialog(
                title = throwable.title,
                message = throwable.message,
                positiveButtonText = R.string.velsario_offer_add_to_basket_error_positive_button,
                positiveAction = ReloadCampaignAction(this)
            )
            else -> handleUnifiedError(throwable)
        }
    }

    /**
     * Opens the product details of the offer's first product; an offer without products does
     * nothing.
     */
    override fun onOfferClicked(offer: CampaignOffer) {
        val product = offer.products.firstOrNull() ?: return
        navigator.openCampaign(product, campaignId)
    }

    /**
     * The activation dialog lets the user choose online or in store; its choice comes back through
     * the screen to activateOnlineOffer or activateInStoreOffer.
     */
    override fun onActivateOfferClicked(offer: CampaignOffer) {
        navigator.openCampaignDetails(offer)
    }

    override fun onDeactivateOfferClicked(offer: CampaignOffer) {
        deactivateOffer(offer)
    }

    override fun onDetailClicked(detail: CampaignDetail) {
        onOfferClicked(campaignSingleOfferDtoMapper.map(detail))
    }

    override fun onActivateDetailClicked(detail: CampaignDetail) {
        onActivateOfferClicked(campaignSingleOfferDtoMapper.map(detail))
    }

    override fun onDeactivateDetailClicked(detail: CampaignDetail) {
        onDeactivateOfferClicked(campaignSingleOfferDtoMapper.map(detail))
    }

    /**
     * The gift-stamps row opens the share-stickers dialog.
     */
    override fun onItemClick() {
        closeEvent.value = true
    }

    override fun onStopClicked() {
        optOut()
    }

    /**
     * The disclaimer row's info button opens the campaign's disclaimer page.
     */
    override fun onInfoClicked() {
        val campaign = campaignData.value ?: return
        navigator.showWebPage(1, campaign.disclaimerLink, campaign.title)
    }
}
