/*
 * Runs the product details screen. It pages each product's detail items through the data source
 * factory and merges them with per-product quantities and package sizes. It activates and
 * deactivates campaign offers online or in store and updates the basket quantity that goes with
 * them, and it sends failures to dialogs, snackbars or the retry handler. Background work runs on
 * the io scheduler and delivers to the main thread. Subscriptions go into the base view model's
 * disposables, except the quantity limit and guest state, which go into resumeDisposables. The
 * "[PERF]" flags record which render measurements are still open, so each one is closed only once.
 */
package productdetails

import app.navigation16.ErrorDialogPresenter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.address.error.ApiException
import app.address.error.AppException
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.Description
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.core.model.dto.shop.product.list.PagedProductList
import be.dralera.core.platform.PlatformAction
import be.dralera.feature.criteo.data.model.CriteoEvent
import app.cart5.FastDeliveryCheckout
import app.drarivio.activation.RunnableTask as CallbackAction
import app.velsario.mapper.ErrorMessageMapper
import errorcontainer.TileErrorViewModel
import errorcontainer.ErrorContainerOwner
import a9.LoyaltyErrorHandler
import common.CommonUtils
import errorcontainer.ErrorContainerNavigation
import app.data2.SingleLiveEvent
import app.misc.isTrue
import extensions.unwrap
import app.dropin.logging.DropinTask as HandlerAction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.binding.combine.zip3
import app.binding.combine.firstOrEmpty
import app.list2.ListView
import app.module.LogSink
import app.module.CrashReporter
import app.listing2.ObneTiaListener
import app.analytics.mapper.AnalyticsProductMapper
import app.analytics.mapper.TrackedProductFactory
import app.product.navigation.ProductNavigator
import app.campaign.model.CampaignChannel
import app.campaign.model.CampaignOffer
import tracking2.ParentEvent
import tracking2.TrackingUtils
import app.cart.gift.CartProduct
import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import app.stepper.CampaignOfferStepperContact
import ui.actions.ItemActionListener
import app.cart.gift.ProductPackageSize
import holders.shared.ProductDetailsDataSourceFactory
import product.QuantityCalculator
import rx.ListsUseCases
import app.recipes.toggle.MealRecipesToggleUseCases
import snackbar.SnackbarMessageContract
import snackbar.SnackbarMessageState
import snackbar.SnackbarMessageViewModel
import app.platform.StringProvider
import tasks.TaskAction
import app.selection.SelectionStore
import app.analytics2.AnalyticsEvent
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.misc.orFalse
import app.ui.base.BaseViewModel
import app.productdetails.ProductDetailsCleanupAction
import app.productdetails.DigitalStampsErrorAction
import app.productdetails.CartRefreshHandler
import app.productdetails.ProductErrorHandler
import app.productdetails.OfferActivationErrorHandler
import app.productdetails.DeactivationErrorHandler
import app.productdetails.OfferActivationTask
import app.productdetails.CurrencyPriceLambda
import app.productdetails.CriteoEventSetter
import app.productdetails.PagedProductListFactory
import app.productdetails.QuantityStringParser
import app.productdetails.IgnoreErrorAction
import app.productdetails.ErrorForwarder
import app.productdetails.ErrorHandlerReference
import app.productdetails.ProductDetailsAnalyticsData
import app.productdetails.CatalogRefreshHandler
import app.productdetails.ContentRefreshHandler
import app.productdetails.ReloadOnResult
import app.productdetails.ReloadOnRetry
import app.productdetails.ErrorHandlerOne
import app.productdetails.ErrorHandlerTwo
import app.productdetails.ErrorRecoveryHandler
import app.productdetails.ErrorDisplayHandler
import app.productdetails.OnLoadErrorHandlerLambda
import app.productdetails.ShowPanelAction
import app.productdetails.ViewRefreshAction
import app.productdetails.ShowErrorAction
import app.productdetails.CampaignOfferActions
import app.productdetails.EcProductView
import app.productdetails.ProductForAddition
import be.dralera.core.model.retrofit.response.refdata.PageResponse

/**
 * Several collaborators are held only so that helper actions built with this view model can reach
 * them; the error container navigation and the recipes toggle are used only to build the tile
 * error controller.
 */
class ProductDetailsViewModel @Inject constructor(
    val productDetailsDataSourceFactory: ProductDetailsDataSourceFactory,
    val productDetailsInteractor: CampaignOfferActions,
    val listsNavigation: ListView,
    val productQuantityLimitHandler: QuantityCalculator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val crashReporter: CrashReporter,
    log: LogSink,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val retryErrorHandler: LoyaltyErrorHandler,
    val campaignUnifiedErrorHandler: UnifiedErrorHandler,
    val itemSelectionTracker: ObneTiaListener,
    val listsInteractor: ListsUseCases,
    val analyticsProductDataMapper: AnalyticsProductMapper,
    val productDetailsNavigation: ProductNavigator,
    val alertMessageNavigator: ErrorDialogPresenter,
    val timeSlotDeliveryTypeStateHandler: SelectionStore,
    val snackbarMessageManager: SnackbarMessageViewModel,
    val errorMessageMapper: ErrorMessageMapper,
    val trackedProductFactory: TrackedProductFactory,
    val stringRepository: StringProvider,
    val timeSlotBookingInteractor: FastDeliveryCheckout,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
) : BaseViewModel(log),
    SnackbarMessageContract,
    ErrorContainerOwner,
    CampaignOfferStepperContact,
    ItemActionListener {

    /**
     * Assigned in init, so it is set for the whole life of the view model; its value is null until
     * the pager has produced a list.
     */
    lateinit var productsLiveData: LiveData<PagedList<List<ProductDetailsItem>>>
    /**
     * Assigned only in observeLoginState; reading it before the first enabled emission throws, as
     * with any lateinit property.
     */
    lateinit var combinedProductsLiveData: LiveData<PagedProductList>

    var isAddingToList = false
    var isRefreshing = false
    var currentProductMeta: ProductDetailsAnalyticsData? = null

    /**
     * The offer quantity that loadProductDetails compares each newly loaded offer against; nothing
     * in this class writes it.
     */
    var lastKnownQuantity: Int = 0
    /**
     * Set by loadProductDetails to whether the loaded offer's quantity differs from
     * lastKnownQuantity; for example, 2 known and 3 loaded gives true.
     */
    var quantityChanged: Boolean = false
    var pendingProductCode: String? = null

    var hasPendingPerfStop: Boolean = false
    /**
     * True while a change-quantity measurement is open; onQuantityChangeRendered clears it and
     * isAddingToCart reports it.
     */
    var isChangingQuantity: Boolean = false

    /**
     * Checked by onBack, which sends the PDP leave measurement only while this is true.
     */
    var isPageRenderPending = false

    /** Set from the screen's arguments: the page was opened from the barcode scanner. */
    var withScanner: Boolean = false

    /** Subscriptions started on resume (quantity limit, guest state); the screen clears them on pause. */
    val resumeDisposables = CompositeDisposable()

    /**
     * The tile error controller behind refresh and showShoppingLists; init gives it this view
     * model's disposables.
     */
    val errorContainerController = TileErrorViewModel(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker,
        false
    )
    val errorLiveData = MutableLiveData<ErrorItem>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Quantity per product code; every reader here treats a missing code as 0.
     */
    val quantitiesLiveData = MutableLiveData<Map<String, Int>>()
    /**
     * Package size per product code, combined with the quantities and products in
     * observeLoginState.
     */
    val promotionsLiveData = MutableLiveData<Map<String, ProductPackageSize>>()
    val pagedProductsLiveData = MutableLiveData<PagedList<List<ProductDetailsItem>>>()
    val shoppingListNamesLiveData = MutableLiveData<List<String>>()
    val isLoadingLiveData = MutableLiveData<Boolean>()
    // True while the skeleton placeholder is shown; posted from background threads.
    val skeletonLiveData = MutableLiveData<Boolean>()

    val isErrorLiveData = MutableLiveData<Boolean>()
    val isRefreshingLiveData = MutableLiveData<Boolean>()
    var selectedCategoryCode = ""

    val quantityChangeLiveData: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()

    /**
     * Shows the mapped error in a dialog whose action runs the screen cleanup; handleError passes
     * it to the unified handler for every non-booking failure.
     */
    val errorContainerCallback: (ErrorItem) -> Unit = { errorItem ->
        alertMessageNavigator.showErrorDialog(errorItem, ProductDetailsCleanupAction(this))
    }
    var productCode = ""
    var storeId = ""
    // The base view model's container, cleared in onCleared.
    val compositeDisposable: CompositeDisposable
        get() = disposables
    /**
     * Passed unchanged to the promotion screen when a promotion filter is picked.
     */
    var shouldRefreshOnResume: Boolean = true

    /**
     * Starts false and is then fed by loadProductAvailability from the interactor's unauthorized
     * state.
     */
    val isUnauthorizedLiveData = MutableLiveData(false)

    /**
     * Empty until loadMaxProductQuantity has parsed the configured maximum.
     */
    val maxQuantityLiveData: MutableLiveData<Int> = MutableLiveData()
    val selectedProductCodeLiveData: MutableLiveData<String> = MutableLiveData()
    val productDetailsLiveData: SingleLiveEvent<CampaignOffer> = SingleLiveEvent()
    /**
     * The same event object as productDetailsLiveData under a second name, so observers of either
     * get the same offers.
     */
    val productDetailsStateLiveData: SingleLiveEvent<CampaignOffer> = productDetailsLiveData
    /**
     * Reason codes of digital stamps failures; handleDeliveryError maps the same codes to button
     * texts.
     */
    val digitalStampsErrorCodes = setOf(
        "selmeTroCannotBeActivated", "clpeStampsNotEnoughToActivate",
        "cannotActivateDigitalStampsOffer", "cannotDeactivateDigitalStampsOffer"
    )

    /**
     * Set on the main thread from the fast delivery service stream started in init.
     */
    val productDetailsLoadingLiveData = MutableLiveData<Boolean>()
    // The web page to open (the Nutri-Score explanation); a failed lookup fires openOfferDetailFailure.
    val navigateToWebView = SingleLiveEvent<PageResponse>()
    val openOfferDetailFailure = SingleLiveEvent<Unit>()
    // The product the user chose to add to a list; the lists are refreshed before it is posted.
    val addProductToList = SingleLiveEvent<ProductForAddition>()
    val campaignOfferFetchError = SingleLiveEvent<Unit>()
    /** The name the quantity handlers use for the product's quantity limits. */
    val quantityCalculator: QuantityCalculator get() = productQuantityLimitHandler
    val quantityUpdateResult: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Each page holds one element, one list of detail items, with the first load and the prefetch
     * also one element and no placeholders, so the pager loads one product's items at a time.
     */
    val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(1)
        .setPrefetchDistance(1)
        .setInitialLoadSizeHint(1)
        .setEnablePlaceholders(false)
        .build()

    /**
     * The pager, the retry callbacks and both long-lived subscriptions are set up here, so they
     * exist before the screen observes anything.
     */
    init {
        // The pager's products come from the data source factory, which the screen configures
        // before it first observes them.
        productsLiveData = LivePagedListBuilder(productDetailsDataSourceFactory, pagedListConfig).build()
        // The retry handler may report from a background thread, so its loading state and errors
        // are posted rather than set.
        retryErrorHandler.onLoadingChanged = { loadingLiveData.postValue(it) }
        retryErrorHandler.onErrorItem = errorLiveData::postValue
        // Follows the fast delivery service for as long as the view model lives; its values set
        // productDetailsLoadingLiveData and its errors go to ErrorForwarder.
        compositeDisposable.add(
            timeSlotBookingInteractor.observeFastDeliveryServiceUseCase.execute(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productDetailsLoadingLiveData::setValue, ErrorForwarder(this))
        )
        // The controller's subscriptions share this view model's container, so they end when it is
        // cleared.
        errorContainerController.setDisposablesProvider { compositeDisposable }
        // Follows basket changes; distinctUntilChanged keeps an identical repeated basket from
        // running the handler again, and stream failures are only recorded by the crash reporter.
        compositeDisposable.add(
            productDetailsInteractor.basketChanges.unwrap()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BasketUpdateHandler(this), crashReporter::recordException)
        )
    }

    /**
     * Product view data for the details screen: the header as position 1 with the given quantity
     * text, and the page title from currentProductMeta, which stays null until that is set.
     */
    fun buildAnalyticsData(productDetailsHeader: ProductDetailsHeader, quantity: String) =
        ObneTiaData(
            screen = "product-details",
            product = productDetailsHeader.toAnalyticsProductData(quantity, 1),
            pageTitle = currentProductMeta?.pageTitle
        )

    /**
     * Shows a campaign failure in a dialog when the exception type is known and otherwise hands it
     * to the campaign error handler.
     */
    fun handleDeliveryError(throwable: Throwable) {
        // The reason picks only the dialog's button text; title and message come from the
        // exception, and the positive button runs the digital stamps error action for that
        // exception.
        if (throwable is AppException.FenraRexException) {
            // Two reasons share each text; for example "cannotActivateDigitalStampsOffer" gets the
            // same button as "clpeStampsNotEnoughToActivate", and any reason not listed gets the
            // offer-not-found button.
            val actionMessageTextRes: Int =
                when (throwable.reason) {
                    "clpeStampsNotEnoughToActivate" -> be.dralera.my.R.string.velsario_exchange_error_notenoughstamps_popup_cta
                    "selmeTroCannotBeActivated" -> be.dralera.my.R.string.velsario_detail_offer_activation_error_positive_button
                    "cannotDeactivateDigitalStampsOffer" -> be.dralera.my.R.string.velsario_detail_offer_deactivation_error_positive_button
                    "DEACTIVATED_DUE_TO_ADD_TO_BASKET_FAIL" -> be.dralera.my.R.string.velsario_detail_offer_activation_error_positive_button
                    "ACTIVATED_DUE_TO_REMOVE_FROM_BASKET_FAIL" -> be.dralera.my.R.string.velsario_detail_offer_deactivation_error_positive_button
                    "cannotActivateDigitalStampsOffer" -> be.dralera.my.R.string.velsario_exchange_error_notenoughstamps_popup_cta
                    else -> be.dralera.my.R.string.velsario_exchange_error_offernotfound_popup_cta
                }
            alertMessageNavigator.showCustomDialog(
                throwable.errorTitle,
                throwable.message,
                actionMessageTextRes,
                positiveAction = DigitalStampsErrorAction(this, throwable),
            )
        } else if (throwable is AppException.CampaignAmendBasketException) {
            // A basket amendment failure shows its own title and message, and the positive button
            // refreshes the view.
            alertMessageNavigator.showCustomDialog(
                throwable.title,
                throwable.message,
                be.dralera.my.R.string.velsario_offer_add_to_basket_error_positive_button,
                positiveAction = ViewRefreshAction(this),
            )
        } else {
            // Any other failure type is shown through the campaign unified handler as a standard
            // error dialog.
            campaignUnifiedErrorHandler.onHandle(throwable, alertMessageNavigator::showErrorDialog)
        }
    }

    /**
     * The positive action comes from the caller; the negative button only closes the dialog.
     */
    fun showAddToListUnauthorizedDialog(positiveAction: () -> Unit) {
        alertMessageNavigator.showCustomDialog(
            title = be.dralera.my.R.string.add_to_list_unauthorized_dialog_title,
            message = be.dralera.my.R.string.add_to_list_unauthorized_dialog_message,
            positiveButtonText = be.dralera.my.R.string.add_to_list_unauthorized_dialog_positive_button_title,
            negativeButtonText = be.dralera.my.R.string.add_to_list_unauthorized_dialog_negative_button_title,
            positiveAction = positiveAction,
            negativeAction = {}
        )
    }

    /**
     * Unlike the companion variant, this form carries a list position and the quantity as text and
     * has no currency; only the first potential promotion type is reported.
     */
    private fun ProductDetailsHeader.toAnalyticsProductData(
        quantity: String,
        position: Int?
    ) =
        AnalyticsProductData(
            productInfo.code,
            name,
            position,
            productInfo.price,
            quantity,
            potentialPromotions?.firstOrNull()?.promotionType,
            galleryImages.isNotEmpty().orFalse(),
            productInfo.analyticsTrackedCategory
        )

    /**
     * Sends the leave event of the overall PDP measurement; onBack passes it as the stop step.
     */
    private fun trackStopPDPPage() {
        analyticsTracker.track(ParentEvent("[PERF] Overall: PDP", "leave_action"), null)
    }

    /**
     * Sends the leave event of the overall change-quantity measurement; onQuantityChangeRendered
     * passes it as the stop step.
     */
    private fun trackStopChangingProductQuantity() {
        analyticsTracker.track(ParentEvent("[PERF] Overall: Change qty", "leave_action"), null)
    }

    /**
     * The snackbar contract reads its visibility from the shared snackbar manager.
     */
    override val message: MutableLiveData<Boolean>
        get() = snackbarMessageManager.message

    /**
     * Item clicks and favourite toggles have no effect on this screen.
     */
    override fun onItemClicked(product: ProductItem) {}

    override fun onItemToggled(product: ProductItem, isFavourite: Boolean) {}

    /**
     * Refresh and shopping-list requests go to the tile error controller.
     */
    override fun refresh() {
        errorContainerController.refresh()
    }

    override fun showShoppingLists() = errorContainerController.showShoppingLists()

    /**
     * Booking failures are handled by their cause; every other throwable goes to the unified
     * handler with the error dialog callback.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.DeliveryServiceException) {
            // The chosen slot is cleared on every booking failure, before and independent of the
            // cause handling below; this runs asynchronously and its errors go to
            // QuantityTrackingStopper.
            compositeDisposable.add(
                timeSlotBookingInteractor.slotRepository.clearSelection()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PlatformAction(29), QuantityTrackingStopper(this))
            )
            // The first matching cause type decides the response; causes this view model does not
            // handle go to the base handler.
            when (val cause = throwable.cause) {
                is AppException.FastDeliveryException -> {
                    when (cause.type) {
                        // Type 0 of a fast delivery failure shows the no-available-timeslots
                        // dialog; every other type goes to the base handler.
                        0 -> {
                            alertMessageNavigator.showConfirmDialog(
                                title = be.dralera.my.R.string.fast_delivery_timeslots_no_available_title,
                                message = be.dralera.my.R.string.fast_delivery_timeslots_no_available_message,
                                buttonText = be.dralera.my.R.string.fast_delivery_timeslots_no_available_done_button_title,
                                // Done only closes the dialog.
                                positiveAction = {}
                            )
                        }
                        else -> {
                            super.handleError(cause)
                        }
                    }
                }
                is AppException.TimeSlotException -> {
                    when (cause.reason) {
                        // Reason 5 reloads the delivery options and refreshes the view once they
                        // arrive; a failure there goes back through ErrorHandlerReference.
                        5 ->
                            compositeDisposable.add(
                                timeSlotBookingInteractor.deliveryOptions.unwrap()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(ViewRefreshAction(this), ErrorHandlerReference(this))
                            )
                        // Reason 8 shows the journey error dialog, whose button opens the service
                        // selection panel.
                        8 -> {
                            alertMessageNavigator.showConfirmDialog(
                                title = be.dralera.my.R.string.time_slot_selection_user_journey_error_title,
                                message = be.dralera.my.R.string.time_slot_selection_user_journey_error_message,
                                buttonText = be.dralera.my.R.string.time_slot_selection_user_journey_error_dialog_select_service_button_title,
                                positiveAction = ShowPanelAction(this)
                            )
                        }
                        // These time slot codes are not shown to the user here; they go to the
                        // retry handler as an ApiException(200) instead.
                        4, 3, 10, 11, 12 -> retryErrorHandler.onHandle(ApiException(200))
                        else -> {
                            super.handleError(cause)
                        }
                    }
                }
                is ApiException -> {
                    // The three address and store reason codes open the dialog with their own
                    // code; other API reasons go to the base handler.
                    when (cause.reasonCode) {
                        "storeNotFound" ->
                            productDetailsNavigation.openDialog(true, "storeNotFound", 0)
                        "addressIsNotApplicableForDelivery" ->
                            productDetailsNavigation.openDialog(true, "addressIsNotApplicableForDelivery", 0)
                        "deliveryAddressNotFound" ->
                            productDetailsNavigation.openDialog(true, "deliveryAddressNotFound", 0)
                        else -> {
                            super.handleError(cause)
                        }
                    }
                }
                else -> {
                    // A booking failure without a cause is handled as itself.
                    super.handleError(cause ?: throwable)
                }
            }
        } else {
            // Runs for every throwable other than a booking failure, which is handled above.
            unifiedErrorHandler.onHandle(throwable, errorContainerCallback)
        }
    }

    /**
     * Opens the picked promotion and passes on whether the screen refreshes on resume.
     */
    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
        val refresh = shouldRefreshOnResume
        productDetailsNavigation.openPromotion(potentialPromotionInfo.code, refresh)
    }

    /**
     * Takes a campaign product out of its offer: online offers are deactivated and then the basket
     * quantity drops by one package; in-store offers are only deactivated. Channels other than
     * these two are ignored.
     */
    fun onQuantityChanged(offer: CampaignOffer) {
        when (offer.channel) {
            CampaignChannel.ONLINE -> {
                // The store id is read once so every step and the error handler use the same
                // store.
                val currentStoreId = storeId
                // The cart is validated before the offer is deactivated; a failure in either step
                // skips the quantity update and reaches the error handlers.
                val deactivateOffer = productDetailsInteractor.validateCart(false)
                    .andThen(productDetailsInteractor.deactivateOffer(currentStoreId, offer.id))
                val offerProduct = offer.products.firstOrNull()
                // Without a product only the deactivation runs; the update step completes at once.
                val updateQuantity = if (offerProduct != null) {
                    val product = offerProduct.mainData
                    val selectedPackageSize = product.selectedPackageSize
                    // For example, a quantity of 3 with a package size of 1 asks for 2, after
                    // clamping by the quantity calculator; a product missing from the map starts
                    // from 0.
                    val currentQuantity = quantitiesLiveData.value?.get(product.code) ?: 0
                    productDetailsInteractor.loadCartItem(
                        offerProduct.toCartProduct2(),
                        QuantityCalculator.clampQuantity(product, currentQuantity - selectedPackageSize)
                    )
                } else {
                    Completable.complete()
                }
                // Only a failed quantity update goes to DeactivationErrorHandler, which receives
                // the store and offer to recover; validation or deactivation errors go straight to
                // the doOnError and subscribe handlers.
                compositeDisposable.add(
                    deactivateOffer
                        .andThen(updateQuantity.onErrorResumeNext(DeactivationErrorHandler(this, currentStoreId, offer)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(CatalogRefreshHandler(this))
                        .doOnError(ErrorHandlerOne(this))
                        .subscribe(TaskAction(27, this, offer), ErrorDisplayHandler(this))
                )
            }
            // In store there is no basket quantity to change, so only validation and deactivation
            // run.
            CampaignChannel.IN_STORE -> {
                val currentStoreId = storeId
                compositeDisposable.add(
                    productDetailsInteractor.validateCart(false)
                        .andThen(productDetailsInteractor.deactivateOffer(currentStoreId, offer.id))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(ContentRefreshHandler(this))
                        .doOnError(ErrorHandlerTwo(this))
                        .subscribe(HandlerAction(2, this, offer), OnLoadErrorHandlerLambda(this))
                )
            }
            else -> {}
        }
    }

    override fun onFavouriteClicked(product: ProductItem) {}

    /**
     * Sends the PDP post-render leave measurement once; the flag ends up false, so later back
     * presses send nothing more.
     */
    override fun onBack() {
        if (isPageRenderPending) {
            val action = "leave_action"
            isPageRenderPending = action == "enter_action"
            TrackingUtils.trackAction(
                analyticsTracker,
                "[PERF] UI post-render: PDP",
                "[PERF] Overall: PDP",
                action,
                ::trackStopPDPPage
            )
        }
    }

    // The stepper's minus on a campaign product takes the product out of the offer.
    override fun onMinusClick(offer: CampaignOffer) = onQuantityChanged(offer)

    // Tapping a product's campaign block picks the offer's channel and activates it there.
    override fun showCampaignOffer(offer: CampaignOffer) = onSelectDeliveryType(offer)

    // Retry from a product row reloads the paged products.
    override fun onRetry() = invalidateProductsDataSource()

    // The header asks for this once a quantity change is shown; it closes the change-quantity
    // render measurement.
    override fun onRefresh() = onQuantityChangeRendered()

    /**
     * Tapping a campaign offer activates it on its own channel; channels other than online and in
     * store do nothing.
     */
    fun onSelectDeliveryType(offer: CampaignOffer) {
        when (offer.channel) {
            CampaignChannel.ONLINE -> {
                // An offer without products activates directly. An unavailable product shows a
                // snackbar instead of activating.
                if (offer.products.firstOrNull()?.isUnavailable == true) {
                    // Both texts are read from the string provider at the moment the snackbar is
                    // shown.
                    val title = stringRepository.getString(be.dralera.my.R.string.velsario_offer_activation_out_of_stock_title)
                    val message = stringRepository.getString(be.dralera.my.R.string.velsario_offer_activation_out_of_stock_description)
                    snackbarMessageManager.showMessage(title, message)
                } else {
                    // true records that the user picked the delivery type by hand.
                    addOnlineProduct(offer, storeId, true)
                }
            }
            CampaignChannel.IN_STORE -> addInStoreProduct(offer, storeId, true)
            else -> {}
        }
    }

    /**
     * Validates the cart and activates the offer in store; no basket quantity is changed on this
     * path.
     */
    fun addInStoreProduct(
        offer: CampaignOffer,
        storeId: String,
        manuallySelectedDelivery: Boolean
    ) {
        // The storeId parameter, not the field, chooses the store, so a caller can activate for
        // another store.
        compositeDisposable.add(
            productDetailsInteractor.validateCart(false)
                .andThen(productDetailsInteractor.activateOffer(storeId, offer.id, CampaignChannel.IN_STORE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ReloadOnResult(this))
                .doOnError(ShowErrorAction(this))
                .subscribe(
                    OfferActivationTask(this, offer, manuallySelectedDelivery),
                    ProductErrorHandler(this)
                )
        )
    }

    /**
     * Activates the offer online and then raises the product's basket quantity by one package,
     * clamped by the quantity calculator.
     */
    fun addOnlineProduct(
        offer: CampaignOffer,
        storeId: String,
        manuallySelectedDelivery: Boolean
    ) {
        // Cart validation runs before activation; a failure in either stops the chain before the
        // quantity update.
        val activateOffer = productDetailsInteractor.validateCart(false)
            .andThen(productDetailsInteractor.activateOffer(storeId, offer.id, CampaignChannel.ONLINE))
        val offerProduct = offer.products.firstOrNull()
        // An offer without products is only activated.
        val updateQuantity = if (offerProduct != null) {
            val product = offerProduct.mainData
            val selectedPackageSize = product.selectedPackageSize
            // For example, a quantity of 2 with a package size of 1 asks for 3 before clamping; a
            // product not in the map starts from 0.
            val currentQuantity = quantitiesLiveData.value?.get(product.code) ?: 0
            productDetailsInteractor.loadCartItem(
                offerProduct.toCartProduct2(),
                QuantityCalculator.clampQuantity(product, currentQuantity + selectedPackageSize)
            )
        } else {
            Completable.complete()
        }
        // Only a failed quantity update goes to OfferActivationErrorHandler with the store and
        // offer; earlier failures reach ErrorRecoveryHandler and ErrorDisplayHandler directly.
        compositeDisposable.add(
            activateOffer
                .andThen(updateQuantity.onErrorResumeNext(OfferActivationErrorHandler(this, storeId, offer)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ReloadOnRetry(this))
                .doOnError(ErrorRecoveryHandler(this))
                .subscribe(
                    CallbackAction(this, offer, manuallySelectedDelivery, 1),
                    ErrorDisplayHandler(this)
                )
        )
    }

    /**
     * Checks the first offer product against its quantity limit: it fetches the current currency,
     * prices the basket product with it, and passes the result to ProductQuantityAction. An offer
     * without products does nothing.
     */
    fun checkProductQuantityLimit(
        offer: CampaignOffer,
        isOnlineProduct: Boolean,
        isAddingProduct: Boolean,
        manuallySelectedDelivery: Boolean
    ) {
        val offerProduct = offer.products.firstOrNull()
        if (offerProduct != null) {
            // The quantity is read once here and passed to both the pricing and the result action,
            // so both see the same value.
            val productQuantity = quantitiesLiveData.value?.get(offerProduct.mainData.code) ?: 0

            // This offer form carries no personalisation flag, so the product is tracked without discount.
            val isPersonalized = false
            // The offer's promotion id is passed on as the reference of the quantity action.
            val referenceId = offer.promotionId

            // Errors from the currency fetch or the pricing step go to handleDeliveryError, so
            // campaign failures get their dialogs.
            compositeDisposable.add(
                productDetailsInteractor.getCurrentCurrencyUseCase.execute(null)
                    .flatMap(
                        CurrencyPriceLambda(
                            this,
                            offerProduct.toCartProduct2(),
                            manuallySelectedDelivery,
                            productQuantity,
                            isPersonalized
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ProductQuantityAction(
                            this,
                            isOnlineProduct,
                            isAddingProduct,
                            manuallySelectedDelivery,
                            referenceId,
                            productQuantity
                        ),
                        this::handleDeliveryError
                    )
            )
        }
    }

    /**
     * Snackbar state is also delegated to the shared manager.
     */
    override val messageState: MutableLiveData<SnackbarMessageState>
        get() = snackbarMessageManager.messageState

    /**
     * Closes the change-quantity measurement once per change; the flag is cleared first, so
     * repeated render callbacks send nothing.
     */
    fun onQuantityChangeRendered() {
        if (isChangingQuantity) {
            isChangingQuantity = false
            TrackingUtils.trackAction(
                analyticsTracker,
                "[PERF] UI post-render: Change qty",
                "[PERF] Overall: Change qty",
                "leave_action",
                ::trackStopChangingProductQuantity
            )
        }
    }

    /**
     * Gives the action the category tree of the first description item and the tracked category of
     * the first header, taken from the first page element; either is null when the list is not
     * loaded or holds no such item.
     */
    fun withTrackedCategory(
        action: (TrackedCategoryTree?, TrackedCategory?) -> Unit,
    ) {
        val items = productsLiveData.value?.let { pagedList ->
            pagedList.firstOrNull()
        }
        val categoryTree = items?.firstOrNull { productDetailsItem ->
            productDetailsItem is Description
        }?.let { productDetailsItem ->
            (productDetailsItem as Description).categoryTree
        }
        val trackedCategory = items?.firstOrNull { productDetailsItem ->
            productDetailsItem is ProductDetailsHeader
        }?.let { productDetailsItem ->
            (productDetailsItem as ProductDetailsHeader).productInfo?.analyticsTrackedCategory
        }
        action(categoryTree, trackedCategory)
    }

    /**
     * Reads the fast delivery maximum product quantity from configuration and parses it; it is
     * held in resumeDisposables, so it must be started again after each pause.
     */
    fun loadMaxProductQuantity() {
        resumeDisposables.add(
            productDetailsInteractor.loadConfigurationUseCase.execute("feature.fast.delivery.maxProductQuantity")
                .map(QuantityStringParser.PARSER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(maxQuantityLiveData::setValue, crashReporter::recordException)
        )
    }

    /**
     * Follows the unauthorized state while the screen is resumed; failures are only recorded.
     */
    fun loadProductAvailability() {
        resumeDisposables.add(
            productDetailsInteractor.unauthorizedState.unwrap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isUnauthorizedLiveData::setValue, crashReporter::recordException)
        )
    }

    /**
     * Each enabled emission combines quantities, package sizes and products into a new
     * combinedProductsLiveData and reloads the pages; an observer attached to an earlier
     * combination keeps watching that one. Disabled emissions do nothing.
     */
    fun observeLoginState() {
        disposables.add(
            timeSlotDeliveryTypeStateHandler.observeState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isEnabled ->
                    if (isEnabled) {
                        if (::productsLiveData.isInitialized) {
                            combinedProductsLiveData = zip3(
                                quantitiesLiveData,
                                promotionsLiveData,
                                productsLiveData,
                                PagedProductListFactory
                            )
                            invalidateProductsDataSource()
                        }
                    }
                }
        )
    }

    /**
     * Campaign entry: the loaded offer becomes the pages' campaign state and is shown on the page.
     */
    fun showProduct(offer: CampaignOffer): CampaignOffer {
        // The factory's campaign state is set before the offer is posted, so pages loaded
        // afterwards use this offer.
        productDetailsDataSourceFactory.campaignOfferState = offer
        productDetailsLiveData.value = offer
        return offer
    }

    /**
     * Campaign entry pages through the offer's products; an offer without products keeps the
     * product ids from the arguments.
     */
    fun showProducts(offer: CampaignOffer): Single<List<String>> = Single.fromCallable {
        // For example, an offer with products A and B pages A and B; with no products the argument
        // ids stay. The chosen list is written back to the factory.
        offer.products.map { it.mainData.code }.ifEmpty { productDetailsDataSourceFactory.productIds }
            .also { productDetailsDataSourceFactory.productIds = it }
    }

    /**
     * Loads the offer for the store and the first shopping list name, or an empty name when none
     * are loaded; the skeleton covers the load and retries go through the retry handler.
     */
    fun loadProductDetails() {
        val listNames = shoppingListNamesLiveData.value?.firstOrEmpty() ?: ""
        // doOnEvent runs after success or error, so the skeleton is hidden either way; failures
        // then go to the retry handler, which calls handleError and retries on the main thread.
        compositeDisposable.add(
            productDetailsInteractor.loadOffer(storeId, listNames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadLoading() }
                .doOnEvent { _, _ -> loadErrorHandled() }
                .let { CommonUtils.retryWithErrorHandler(it, retryErrorHandler, this::handleError, retryScheduler = AndroidSchedulers.mainThread()) }
                .subscribe { offer ->
                    quantityChanged =
                        offer.quantity != lastKnownQuantity
                    // The loaded offer is posted as a one-shot event for the screen to show.
                    productDetailsLiveData.setValue(offer)
                }
        )
    }

    // The skeleton shows while the offer loads and hides once it has loaded or failed.
    fun loadLoading() {
        // Set on the main thread here, since the load delivers its subscribe and event callbacks
        // there.
        skeletonLiveData.value = true
    }

    fun loadErrorHandled() {
        skeletonLiveData.value = false
    }

    /**
     * Invalidating the current source makes the pager take a new one from the factory, which
     * reloads every page; before the first list arrives this does nothing.
     */
    fun invalidateProductsDataSource() {
        productsLiveData.value?.dataSource?.invalidate()
    }

    /**
     * Sends the event through the interactor; on success CriteoEventSetter receives it with this
     * view model, and failures are ignored.
     */
    fun trackCriteoEvent(event: CriteoEvent) {
        compositeDisposable.add(
            productDetailsInteractor.sendCriteoEventUseCase.execute(event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CriteoEventSetter(event, this), IgnoreErrorAction)
        )
    }

    // A null category (opening a campaign block) reports nothing.
    fun highlightProduct(category: String?) {
        // The tracked categories are read from the loaded pages at the moment of the call.
        category?.let { withTrackedCategory(OnHighlightLambda(this, it)) }
    }

    /**
     * Dismissal goes to the shared snackbar manager.
     */
    override fun dismiss() {
        snackbarMessageManager.dismiss()
    }

    // The basket and tracking use cases take the basket form of an offer's product.
    private fun CartProduct.toCartProduct2() = CartProduct2(
        mainData = mainData,
        name = name,
        imageUrl = imageUrl,
        potentialPromotionInfo = potentialPromotionInfo,
        potentialGiftInfo = potentialGiftInfo,
        count = quantity
    )

    /** Sends the product view once the page shows its product. */
    fun trackEcProductView(event: EcProductView) {
        // Sent with no extra argument, straight to the analytics tracker.
        analyticsTracker.execute(event, null)
    }

    /** True while the product is being added through the quantity stepper rather than a list. */
    val isAddingToCart: Boolean get() = isChangingQuantity

    /**
     * Unlike the private extension, this form carries a currency and a numeric quantity and has no
     * list position; only the first potential promotion type is reported.
     */
    companion object {
        /** The product as analytics records a basket change of quantity, priced in currencyCode. */
        @JvmStatic
        fun toAnalyticsProductData(header: ProductDetailsHeader, currencyCode: String?, quantity: Int) =
            AnalyticsProductData(
                productId = header.productInfo.code,
                name = header.name,
                quantity = quantity,
                price = header.productInfo.price,
                currency = currencyCode,
                promotions = header.potentialPromotions?.firstOrNull()?.promotionType,
                hasImages = header.galleryImages.isNotEmpty(),
                category = header.productInfo.analyticsTrackedCategory
            )
    }
}
