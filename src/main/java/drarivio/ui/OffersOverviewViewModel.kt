/*
 * Runs the offers overview screen. It loads the points balance and offers through OfferUseCases,
 * turns the result into LiveData the view observes, and answers list callbacks by navigating or by
 * activating and deactivating offers. Each load (observeRows, loadOffer) subscribes to a fresh
 * loadOffers chain on the io scheduler, delivers on the main thread and turns loadingState on and
 * off around the request. Every subscription goes into disposables. After an activation or
 * deactivation succeeds, the list reloads through loadOffer. Failures pass through
 * handleErrorOrFallback, which shows dialogs for the two burn exception types and hands any other
 * error to a caller-supplied callback.
 */
package drarivio.ui

import androidx.lifecycle.MutableLiveData
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.ibiza.offers_overview.R
import javax.inject.Inject
import app.module.LogSink
import app.selection2.ProductSelectionStore
import offers.overview.navigation.OffersOverviewNavigator
import app.navigation16.ErrorDialogPresenter
import app.points3.OfferUseCases
import app.points3.GetActivatedPartnerOffersRef
import app.points3.NonEmptyListPairMapper
import app.points3.StringIdentityMapper
import a9.LoyaltyErrorHandler
import errorhandling.withRetry
import app.platform.StringProvider
import product.QuantityCalculator
import app.analytics.mapper.TrackedProductFactory
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.ui.base.BaseViewModel
import app.data2.SingleLiveEvent
import ui.state.UIState as UiState
import ui.state.ScreenState
import listitem.ListItem2
import app.charity2.PointsBalanceDataDto
import app.charity2.OfferDataDto
import app.charity2.OffersOverviewDataDto
import app.charity2.CampaignDto
import app.charity2.VoucherDto
import app.charity2.PartnerDto
import app.charity2.HomeDeliveryOfferDto
import app.listeners2.CartActionListener
import app.listeners2.StringPairListener
import app.listeners2.CartLoadListener
import app.listeners2.OrderListener
import app.listeners2.CartItemListener
import app.listeners2.CodeListener
import analytics.events2.HomeScreenTrackedEvent
import app.analytics.offers2.ActivateBurnOfferEvent
import app.analytics.offers2.ActivateBurnOffersFromRangeEvent
import app.analytics.offers2.CustomOfferEvent
import app.address.error.AppException
import app.model.params.ActionOfferParams
import app.misc.addHeaderItem
import app.misc.addFooterItems
import extensions.requireValue
import utils.StringUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements the list listener interfaces so rows can call back into it. Each callback either
 * navigates through the navigator or starts an offer change followed by a reload.
 */
class OffersOverviewViewModel @Inject constructor(
    internal val logger: LogSink,
    internal val bottomTabStateSingleton: ProductSelectionStore,
    val navigator: OffersOverviewNavigator,
    private val alertMessageNavigator: ErrorDialogPresenter,
    internal val offersOverviewInteractor: OfferUseCases,
    internal val retryErrorHandler: LoyaltyErrorHandler,
    internal val unifiedErrorHandler: UnifiedErrorHandler,
    val stringRepository: StringProvider,
    private val quantityLimitHandler: QuantityCalculator,
    internal val productToTrackedProductMapper: TrackedProductFactory,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger), CartActionListener, StringPairListener, CartLoadListener, OrderListener,
    CartItemListener, CodeListener, app.listeners2.OffersSectionContract {

    /**
     * Set from a loaded overview by applyOffersState, replaced with header and footer rows alone
     * on BurnPointsException, and searched by onRefresh for a voucher.
     */
    val rowsState = MutableLiveData<UiState<ListItem2>>()
    /**
     * Written only through setLoading with postValue, so it can be set from any thread. Values
     * posted in quick succession may reach observers as only the last one.
     */
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Set by onCartLoaded just before it navigates to the offer's first product.
     */
    val selectedOfferEvent = MutableLiveData<ActionOfferParams>()
    /**
     * Holds the balance from the last successful load. It stays null until then, so readers fall
     * back to an empty string.
     */
    val overviewState = MutableLiveData<PointsBalanceDataDto>()

    /**
     * solnoTorTextVisible starts false and changes only once the feature flag value
     * arrives.
     */
    val topSectionValues = MutableLiveData(
        TopSectionDrariVioUiValues(
            pointsTitleMarginTop = R.dimen.medium,
            pointsMarginTop = R.dimen.point_balance_expired_exist_top_margin,
            pointsEarnedTextMarginTop = R.dimen.small_and_a_half,
            solnoTorTextVisible = false,
            newExpirePointsTextAvailable = false
        )
    )

    /**
     * Filled only by retryErrorHandler through the onErrorItem callback wired in init.
     */
    val errorItemState = MutableLiveData<ErrorItem>()
    /**
     * Receives the flag passed to retryErrorHandler.onLoadingChanged and is reset to false after
     * every successful load.
     */
    val retryResultState = MutableLiveData<Boolean>()
    /**
     * Holds activatedPartners from the last successful load.
     */
    val offerRows = MutableLiveData<List<ListItem2>>()
    /**
     * Fed by offerCountsStream, subscribed once in init.
     */
    val badgeCounts = MutableLiveData<Map<String, Int>>()
    /**
     * A single-shot event, written only through setScrollPosition.
     */
    val scrollPositionEvent = SingleLiveEvent<Int>()
    /**
     * These four row-presence flags start false and are recomputed by applyOffersState on each
     * successful load. The BurnPointsException fallback replaces rowsState but leaves the flags at
     * their previous values.
     */
    val hasDrariVioRow = MutableLiveData(false)
    val hasPointsRow = MutableLiveData(false)
    val hasExtraPointsRow = MutableLiveData(false)
    val hasSelmeTroRow = MutableLiveData(false)

    /**
     * customerCareContact is read through requireValue each time the lambda runs, not when the
     * ViewModel is built. It is used as the positive action of the customer-care dialogs.
     */
    val drariVioAction: () -> Unit = {
        navigator.showError(offersOverviewInteractor.customerCareContact.requireValue())
    }

    /**
     * Init only wires observers and callbacks and starts no offers load. Rows appear only after
     * observeRows or loadOffer is called.
     */
    init {
        // The feature flag drives solnoTorTextVisible; copy keeps the other top section
        // values unchanged.
        val drariVioEnabled: Single<Boolean> = offersOverviewInteractor.featureFlags.execute("feature.coupon.book.enabled").map(
            StringIdentityMapper
        ).map { it.toBoolean() }
        // String.toBoolean is true only for "true" in any letter case, so "TRUE" shows the text
        // while "1" or "yes" hides it. A lookup error goes to handleError and leaves the flag
        // false.
        val drariVioObserver = drariVioEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { isDrariVioEnabled ->
                topSectionValues.value =
                    topSectionValues.value?.copy(solnoTorTextVisible = isDrariVioEnabled)
            },
            { error -> handleError(error) }
        )
        disposables.add(drariVioObserver)

        // Whatever value arrives, the spinner is turned off and hideLoading runs, and the value
        // itself goes to retryResultState. For example, true leaves loadingState false and
        // retryResultState true.
        retryErrorHandler.onLoadingChanged = { loading: Boolean ->
            setLoading(false)
            hideLoading()
            retryResultState.postValue(loading)
        }
        // Posts each error item as it arrives.
        retryErrorHandler.onErrorItem = errorItemState::postValue
        // A retry runs observeRows rather than loadOffer, so it reloads without an offerId and
        // never opens an activation result.
        retryErrorHandler.onRetry = { observeRows() }

        // distinctUntilChanged drops a map equal to the one just emitted, so two identical count
        // maps in a row update badgeCounts once.
        offersOverviewInteractor.offerCountsStream.requireValue()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ badgeCounts.postValue(it) }, { handleError(it) })
            .let(disposables::add)
    }

    /**
     * Nothing is sent until the confirmation's action runs. Dismissing the confirmation leaves the
     * offer unchanged.
     */
    override fun showOptions(
        offerData: OfferDataDto,
        isPromoClicked: Boolean,
        position: Int,
        isBurnActivation: Boolean,
        withoutBarcode: (() -> Unit)?,
        withBarcode: (() -> Unit)?
    ): Unit = navigator.showConfirmation(offer = offerData, shouldResetResult = isPromoClicked, action = {
        withoutBarcode?.invoke()
        // Deactivates the offer after the confirmation is accepted; withoutBarcode runs before the
        // request and withBarcode only after it succeeds.
        val activation = Single.just(offerData).flatMapCompletable { offer: OfferDataDto ->
            offersOverviewInteractor.deactivateOffer(offer)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = activation.doOnSubscribe { setLoading(true) }.subscribe(
            {
                // Loading stays on here. The following loadOffer turns it off when its own request
                // ends.
                withBarcode?.invoke()
                // The list reloads without an offerId, so no result dialog appears
                // for the offer that was given up.
                loadOffer()
            },
            { error: Throwable ->
                setLoading(false)
                // The spinner is cleared before error routing, because a burn exception dialog may
                // follow.
                handlePointsError(error)
            }
        )
        disposables.add(observer)
    })

    /**
     * Range offers open their details screen. Any other offer opens its first product.
     */
    override fun onCartLoaded(offerData: OfferDataDto) {
        val isRangePromo = offerData.range
        if (isRangePromo) {
            navigator.showOfferDetails(offerData)
        } else {
            val product = offerData.products.firstOrNull()
            // An offer without products returns here with no event and no navigation.
            if (product == null) {
                return
            }
            // The event is set before navigating, so observers see the offer first. The value 6 is
            // passed as-is.
            selectedOfferEvent.value = ActionOfferParams(offerData, 6)
            navigator.showProduct(
                product,
                offerData.offerId,
                false
            )
        }
    }

    override fun onRefresh() {
        // If rows have not loaded or hold no VoucherDto, the method returns before tracking or
        // navigating.
        val voucher = rowsState
            .value
            ?.data
            ?.firstOrNull { it is VoucherDto } as? VoucherDto ?: return

        analyticsTracker.execute(
            HomeScreenTrackedEvent(27),
            null
        )
        // The balance falls back to an empty string when no overview has loaded.
        navigator.showVoucher(voucher, overviewState.value?.currentPointsBalance ?: "")
    }

    override fun onItemChosen(campaign: CampaignDto) {
        navigator.showVoucherInfo(campaign)
    }

    override fun onBasketLoaded(
        position: Int,
        offerData: OfferDataDto,
        onFinished: (() -> Unit)?
    ) {
        // Activates the offer; on success onFinished runs and the list reloads with its
        // offerId, so the activation result dialog appears.
        val deactivation = Single.just(offerData).flatMapCompletable { offer: OfferDataDto ->
            offersOverviewInteractor.activateOffer(offer)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Loading starts at subscribe time. On success it is turned off only by the reload below.
        val observer = deactivation.doOnSubscribe { setLoading(true) }.subscribe(
            {
                onFinished?.invoke()
                // Passing the offerId makes the reload look this offer up in the fresh data and
                // open its result screen.
                loadOffer(offerData.offerId)
            },
            { error: Throwable ->
                setLoading(false)
                handlePointsError(error)
            }
        )
        disposables.add(observer)
    }

    /**
     * Builds a cold Single: the cart result is flat-mapped through GetActivatedPartnerOffersRef,
     * mapped by NonEmptyListPairMapper, then turned into the overview by buildOverview. Nothing
     * runs until subscribed, and each caller gets its own request.
     */
    fun loadOffers(): Single<OffersOverviewDataDto> {
        val balanceAndOffers = offersOverviewInteractor.userCartHelper.observeCart().flatMap(
                GetActivatedPartnerOffersRef(offersOverviewInteractor.getActivatedPartnerOffersUseCase)
            ).map(
            NonEmptyListPairMapper
        )
        return balanceAndOffers.flatMap { result -> offersOverviewInteractor.buildOverview(result) }
    }

    /**
     * Only the two burn exception types are handled here. Any other throwable runs log, so the
     * caller picks the fallback: unifiedErrorHandler from handlePointsError, or
     * retryErrorHandler.handle from observeRows.
     */
    internal fun handleErrorOrFallback(
        throwable: Throwable,
        log: () -> Unit
    ) = when (throwable) {
        is AppException.BurnPointsException -> {
            // Mutates the current balance object in place, so LiveData observers are not notified.
            // With no overview loaded, nothing changes.
            overviewState.value?.currentPointsBalance = "0"

            // The fallback list holds only header items followed by footer items, and no offers.
            val rows = ArrayList<ListItem2>()
            addHeaderItem(stringRepository, rows)
            addFooterItems(stringRepository, rows)

            // The fallback rows use the CONTENT state, not an error state.
            rowsState.value = UiState(rows, ScreenState.CONTENT)

            // Both loading indicators are cleared before the dialog appears.
            setLoading(false)
            hideLoading()
            alertMessageNavigator.showCustomDialog(
                title = R.string.points_offer_error_alert_action_is_restricted_title,
                message = R.string.points_offer_error_customer_not_ibiza_member_alert_message,
                positiveButtonText = R.string.points_offer_error_alert_call_customer_care_button_title,
                negativeButtonText = R.string.points_offer_deactivation_confirmation_alert_dismiss_action,
                positiveAction = drariVioAction
            )
        }

        is AppException.BurnActivateOfferException -> {
            // Matches the reason string exactly. Each of these five reasons gets a dialog whose
            // positive button runs drariVioAction.
            when (throwable.reason) {
                "loyaltyAccountIsLocked",
                "loyaltyCardNotValidOrNotActive",
                "customerNotIbizaMember",
                "clpeNotEnoughPrivilege",
                "loyaltyCardIdNotEqualBonusCard" -> {
                    alertMessageNavigator.showCustomDialog(
                        title = throwable.title,
                        message = throwable.message,
                        positiveButtonText = R.string.points_offer_error_alert_call_customer_care_button_title,
                        negativeButtonText = R.string.points_offer_deactivation_confirmation_alert_dismiss_action,
                        positiveAction = drariVioAction
                    )
                }

                "selmeTroCannotBeActivated",
                "unknownIdentifier" -> {
                    // Closing this dialog reloads the list without an offerId.
                    alertMessageNavigator.showAlertDialog(
                        alertTitle = throwable.title,
                        alertBody = throwable.message,
                        closeButtonText = R.string.points_offer_error_alert_ok_button_title,
                        closeAction = { loadOffer() }
                    )
                }

                // A null reason and any unlisted reason show the same dialog with no close action,
                // so the list is not reloaded.
                null -> {
                    alertMessageNavigator.showAlertDialog(
                        alertTitle = throwable.title,
                        alertBody = throwable.message,
                        closeButtonText = R.string.points_offer_error_alert_ok_button_title
                    )
                }

                else -> {
                    alertMessageNavigator.showAlertDialog(
                        alertTitle = throwable.title,
                        alertBody = throwable.message,
                        closeButtonText = R.string.points_offer_error_alert_ok_button_title
                    )
                }
            }
        }

        else -> log.invoke()
    }

    /**
     * Used for activation, deactivation and loadOffer failures. Non-burn errors go to
     * unifiedErrorHandler.
     */
    private fun handlePointsError(error: Throwable) {
        handleErrorOrFallback(error) { unifiedErrorHandler.onHandle(error) }
    }

    /**
     * Loads without withRetry and without an offerId. Non-burn errors go to
     * retryErrorHandler.handle, whose onRetry calls this method again.
     */
    fun observeRows() {
        val rows = loadOffers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { setLoading(true) }.doOnEvent { _, _ -> setLoading(false) }
        val observer = rows.subscribe(
            { offersOverviewData ->
                overviewState.value = offersOverviewData.balance
                // The balance is set first, then rows and flags, then partners, so observers of
                // the rows already see the new balance.
                this.applyOffersState(offersOverviewData)
                offerRows.value = offersOverviewData.activatedPartners
                // Clears the retry state that onLoadingChanged may have set.
                retryResultState.value = false
            },
            { error ->
                handleErrorOrFallback(error) { retryErrorHandler.handle(error, null) }
            }
        )
        disposables.add(observer)
    }

    /**
     * Passes a literal label with the current balance, or an empty string when no overview has
     * loaded.
     */
    fun openHistory() = navigator.showContact(
        "History",
        overviewState.value?.currentPointsBalance.orEmpty()
    )

    fun openExpiry() {
        // Compares strings. "0" opens history and "150" opens the expiring view. With no overview
        // loaded, null is not "0", so the expiring view opens with an empty balance.
        if (overviewState.value?.expirationAmount != "0") {
            navigator.showContact(
                "Expiring on",
                overviewState.value?.currentPointsBalance.orEmpty()
            )
        } else {
            openHistory()
        }
    }

    /**
     * Com offerId vazio apenas recarrega; senão mostra o resultado da ativação dessa oferta
     */
    fun loadOffer(offerId: String = "") {
        // Unlike observeRows, the Single is wrapped in withRetry with retryErrorHandler before
        // scheduling. Errors that still reach subscribe go to handlePointsError.
        val offers = loadOffers()
                    .withRetry(retryErrorHandler, ::handleError)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { setLoading(true) }.doOnEvent { _, _ -> setLoading(false) }
        val observer = offers.subscribe(
            { offersOverviewData ->
                overviewState.value = offersOverviewData.balance
                this.applyOffersState(offersOverviewData)
                offerRows.value = offersOverviewData.activatedPartners
                // For example, after activating offer "abc", the fresh offers are searched for an
                // OfferDataDto with that id. If it is absent, the screen only updates and no
                // dialog or event follows.
                if (offerId.isNotEmpty()) {
                    val offer = offersOverviewData.offers
                        .filterIsInstance<OfferDataDto>()
                        .firstOrNull { offerDataDto ->
                            offerDataDto.offerId == offerId
                        }

                    offer?.apply {
                        // Inside apply, range and priceToBurn refer to the found offer. Range
                        // decides both the result screen and the action passed to it.
                        if (range) {
                            navigator.openOfferDetailsResult(
                                offerDto = offer,
                                requestKey = R.string.points_offer_activation_success_alert_dismiss_action,
                                action = AddToListAction(this@OffersOverviewViewModel, offer)
                            )
                        } else {
                            navigator.openActivationResult(
                                offerDto = offer,
                                requestKey = R.string.points_offer_activation_success_alert_dismiss_action,
                                action = LoadProductsAction(this@OffersOverviewViewModel, offer)
                            )
                        }

                        // A range offer sends the range event. Any other offer sends an event only
                        // if it has a first product, built with index 0, null and whether the
                        // picture has text.
                        when (range) {
                            true -> analyticsTracker.execute(ActivateBurnOffersFromRangeEvent(), null)
                            else -> offer.products.firstOrNull()?.let { product ->
                                productToTrackedProductMapper.buildTrackedProduct(
                                    TrackedProductFactory.Params(
                                        product,
                                        0,
                                        null,
                                        StringUtils.hasText(offer.picture)
                                    )
                                ).let { trackedProduct ->
                                    analyticsTracker.execute(ActivateBurnOfferEvent(
                                        trackedProduct,
                                        priceToBurn
                                    ), null)
                                }
                            }
                        }
                    }
                }
                // Runs after every successful load, whether or not an offerId was given.
                retryResultState.value = false
            },
            ::handlePointsError
        )
        disposables.add(observer)
    }

    /** Reloads the overview after a details screen reported a change; no result dialog shows. */
    fun reloadOffers() = loadOffer()

    /**
     * Activates an inactive offer or deactivates an active one for another screen (product
     * details); the offers list reloads after the change. inCart and isFromCart describe where the
     * change came from and do not change what is sent.
     */
    fun onOfferStateChanged(
        offer: OfferDataDto,
        inCart: Boolean,
        isFromCart: Boolean = false,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The direction depends on offer.active at call time: an active offer is deactivated, an
        // inactive one activated.
        val change = if (offer.active) {
            offersOverviewInteractor.deactivateOffer(offer)
        } else {
            offersOverviewInteractor.activateOffer(offer)
        }
        // Success runs onSuccess before the reload. Errors go only to onError, not
        // handlePointsError, and no loading state is set here.
        change.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(); loadOffer() }, { onError(it) })
            .let(disposables::add)
    }

    /**
     * postValue lets background callbacks call this safely. The view sees the change on the main
     * thread later.
     */
    fun setLoading(loading: Boolean) {
        loadingState.postValue(loading)
    }

    /**
     * Emite o evento de rolagem apenas para posições válidas
     */
    fun setScrollPosition(position: Int?) {
        // For example, null and -1 are dropped, while 0 is emitted.
        position?.takeIf { it >= 0 }?.let {
            scrollPositionEvent.value = it
        }
    }

    /**
     * Sends the given action string as a custom offer event.
     */
    fun trackEvent(action: String) {
        analyticsTracker.execute(CustomOfferEvent(action), null)
    }

    override fun onFailure(model: HomeDeliveryOfferDto) = navigator.showOfferInfo(model)

    /**
     * The value 1 is passed to showAlert as-is, with the url and title.
     */
    override fun onPairSelected(
        url: String,
        title: String
    ) = navigator.showAlert(1, url, title)

    override fun onCodeEntered(code: String) = navigator.showMessage(code)

    override fun onOrderUpdated(partnerDetails: PartnerDto) =
        navigator.showPartnerActivated(partnerDetails)

    /**
     * The margins hold dimension resource ids, not pixel values. In the shown code only
     * solnoTorTextVisible changes after creation, through copy.
     */
    data class TopSectionDrariVioUiValues(
        val pointsTitleMarginTop: Int,
        val pointsMarginTop: Int,
        val pointsEarnedTextMarginTop: Int,
        val solnoTorTextVisible: Boolean,
        val newExpirePointsTextAvailable: Boolean
    )

    /**
     * Pairs a tracked product with whether the basket is empty.
     */
    data class ProductInfo(val product: TrackedProduct, val isBasketEmpty: Boolean)

    companion object {
        // Each flag is true when at least one loaded row has that rowType. For example, rows with
        // rowTypes 8002 and 8005 set hasDrariVioRow and hasExtraPointsRow and clear the other two.
        internal fun OffersOverviewViewModel.applyOffersState(offersOverview: OffersOverviewDataDto) {
            rowsState.value = UiState(offersOverview.offers, ScreenState.CONTENT)
            hasDrariVioRow.value =
                rowsState.value?.data?.firstOrNull { it.rowType == 8002 } != null
            hasPointsRow.value =
                rowsState.value?.data?.firstOrNull { it.rowType == 8012 } != null
            hasExtraPointsRow.value =
                rowsState.value?.data?.firstOrNull { it.rowType == 8005 } != null
            hasSelmeTroRow.value =
                rowsState.value?.data?.firstOrNull { it.rowType == 8009 } != null
        }
    }
}
