package productdetails

import alerts.AlertMessageNavigator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import apierrors.ApiError
import app.address.error.ApiException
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
import booking.TimeSlotBookingInteractor
import callbacks.CallbackAction
import campaigns.CampaignDetailsErrorCodeMapper
import errorcontainer.ErrorContainerDelegate
import errorcontainer.ErrorContainerOwner
import coupon.book.offer.RetryErrorHandler
import errorhandling.retryOnError
import errorcontainer.ErrorContainerNavigation
import app.data2.SingleLiveEvent
import app.misc.isTrue
import extensions.unwrap
import handlers.HandlerAction
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import livedata.combineLatest
import livedata.toQueryParameter
import lists.ListsNavigation
import logging.Logger
import logging.RemoteLogger
import login.LoginNavigation
import mappers.AnalyticsProductDataMapper
import app.criteo.ProductDtoMapper
import app.productdetails.navigation.ProductDetailsNavigation
import offers.Offer
import offers.OfferDeliveryType
import perftracking.PerfTraceStopEvent
import perftracking.trackRenderTime
import productlist.ProductItemListener
import productmodels.PotentialPromotion
import app.cart.gift.ProductItem
import productmodels.ProductPromotion
import holders.shared.ProductDetailsDataSourceFactory
import quantity.ProductQuantityLimitHandler
import rendering.RenderTrackingListener
import shoppinglists.ListsInteractor
import shoppinglisttiles.CheckShoppingListsTileAvailabilityUseCase
import snackbar.SnackbarMessageManager
import snackbar.SnackbarMessageOwner
import strings.StringRepository
import tasks.TaskAction
import timeslots.TimeSlotDeliveryTypeStateHandler
import app.analytics2.AnalyticsEvent
import tracking.AnalyticsTracker
import app.misc.orFalse
import app.ui.base.BaseViewModel
import app.productdetails.ProductDetailsCleanupAction
import app.productdetails.DigitalStampsErrorAction
import app.productdetails.CartRefreshHandler
import app.productdetails.ClearErrorHandler
import app.productdetails.ProductErrorHandler
import app.productdetails.OfferActivationErrorHandler
import app.productdetails.DeactivationErrorHandler
import app.productdetails.OfferActivationTask
import app.productdetails.CurrencyPriceLambda
import app.productdetails.CriteoEventSetter

class ProductDetailsViewModel @Inject constructor(
    val productDetailsDataSourceFactory: ProductDetailsDataSourceFactory,
    val interactor: ProductDetailsInteractor,
    val listsNavigation: ListsNavigation,
    val productQuantityLimitHandler: ProductQuantityLimitHandler,
    val analyticsTracker: AnalyticsTracker<AnalyticsEvent>,
    val remoteLogger: RemoteLogger,
    log: Logger,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val retryErrorHandler: RetryErrorHandler,
    val campaignUnifiedErrorHandler: UnifiedErrorHandler,
    val loginNavigation: LoginNavigation,
    val listsInteractor: ListsInteractor,
    val analyticsProductDataMapper: AnalyticsProductDataMapper,
    val productDetailsNavigation: ProductDetailsNavigation,
    val alertMessageNavigator: AlertMessageNavigator,
    val timeSlotDeliveryTypeStateHandler: TimeSlotDeliveryTypeStateHandler,
    val snackbarMessageManager: SnackbarMessageManager,
    val campaignDetailsErrorCodeMapper: CampaignDetailsErrorCodeMapper,
    val productDtoMapper: ProductDtoMapper,
    val stringRepository: StringRepository,
    val timeSlotBookingInteractor: TimeSlotBookingInteractor,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: CheckShoppingListsTileAvailabilityUseCase,
) : BaseViewModel(log),
    ProductItemListener,
    SnackbarMessageOwner,
    RenderTrackingListener,
    ErrorContainerOwner {

    lateinit var productsLiveData: LiveData<PagedList<List<ProductDetailsItem>>>
    lateinit var combinedProductsLiveData: LiveData<PagedProductList>

    var isAddingToList = false
    var isRefreshing = false
    var currentProductMeta: ProductMeta? = null

    var lastKnownQuantity: Int = 0
    var quantityChanged: Boolean = false
    var pendingProductCode: String? = null

    var hasPendingPerfStop: Boolean = false
    var isChangingQuantity: Boolean = false

    var isPageRenderPending = false

    val errorContainerController = ErrorContainerDelegate(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker,
        false
    )
    val errorLiveData = MutableLiveData<ErrorItem>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val quantitiesLiveData = MutableLiveData<Map<String, Int>>()
    val promotionsLiveData = MutableLiveData<Map<String, ProductPromotion>>()
    val pagedProductsLiveData = MutableLiveData<PagedList<List<ProductDetailsItem>>>()
    val shoppingListNamesLiveData = MutableLiveData<List<String>>()
    val isLoadingLiveData = MutableLiveData<Boolean>()

    val isErrorLiveData = MutableLiveData<Boolean>()
    val isRefreshingLiveData = MutableLiveData<Boolean>()
    var selectedCategoryCode = ""

    val quantityChangeLiveData: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()

    /**
     * Unified errors are shown as a dialog whose action runs ProductDetailsCleanupAction.
     */
    val errorContainerCallback: (ErrorItem) -> Unit = { errorItem ->
        alertMessageNavigator.showErrorDialog(errorItem, ProductDetailsCleanupAction(this))
    }
    var productCode = ""
    var storeId = ""
    val disposables = CompositeDisposable()
    var shouldRefreshOnResume: Boolean = true

    val isUnauthorizedLiveData = MutableLiveData(false)

    val maxQuantityLiveData: MutableLiveData<Int> = MutableLiveData()
    val selectedProductCodeLiveData: MutableLiveData<String> = MutableLiveData()
    val productDetailsLiveData: SingleLiveEvent<Offer> = SingleLiveEvent()
    /**
     * Same SingleLiveEvent instance as productDetailsLiveData, not a copy; a value set on one is
     * delivered through the other.
     */
    val productDetailsStateLiveData: SingleLiveEvent<Offer> = productDetailsLiveData
    val digitalStampsErrorCodes = setOf(
        "selmeTroCannotBeActivated", "clpeStampsNotEnoughToActivate",
        "cannotActivateDigitalStampsOffer", "cannotDeactivateDigitalStampsOffer"
    )

    val productDetailsLoadingLiveData = MutableLiveData<Boolean>()
    val quantityUpdateResult: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * One item per page, one initial item and a prefetch distance of one, with placeholders off,
     * so pages load one at a time and unloaded items are never shown as nulls.
     */
    val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(1)
        .setPrefetchDistance(1)
        .setInitialLoadSizeHint(1)
        .setEnablePlaceholders(false)
        .build()

    init {
        // postValue lets the retry handler report loading and errors from any thread.
        retryErrorHandler.loadingListener = { loadingLiveData.postValue(it) }
        retryErrorHandler.errorListener = errorLiveData::postValue
        compositeDisposable.add(
            timeSlotBookingInteractor.observeFastDelivery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productDetailsLoadingLiveData::setValue, FastDeliveryStateErrorHandler(this))
        )
        // The controller gets a supplier of compositeDisposable, so its subscriptions are disposed
        // along with this view model's.
        errorContainerController.attach { compositeDisposable }
        compositeDisposable.add(
            interactor.basketChanges.unwrap()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BasketUpdateHandler(this), remoteLogger::log)
        )
    }

    /**
     * Position is always 1, as the details page tracks a single product.
     */
    fun buildAnalyticsData(productDetailsHeader: ProductDetailsHeader, quantity: String) =
        ObneTiaData(
            pageType = "product-details",
            productData = productDetailsHeader.toAnalyticsProductData(quantity, 1),
            campaignList = currentProductMeta?.listName
        )

    fun handleDeliveryError(throwable: Throwable) {
        if (throwable is ApiError.OfferActivationFailed) {
            // Known offer-activation error codes choose the dialog button text. Any other code
            // falls back to the offer-not-found text.
            val actionMessageTextRes: Int =
                when (throwable.errorCode) {
                    "clpeStampsNotEnoughToActivate" -> be.dralera.my.R.string.velsario_exchange_error_notenoughstamps_popup_cta
                    "selmeTroCannotBeActivated" -> be.dralera.my.R.string.velsario_detail_offer_activation_error_positive_button
                    "cannotDeactivateDigitalStampsOffer" -> be.dralera.my.R.string.velsario_detail_offer_deactivation_error_positive_button
                    "DEACTIVATED_DUE_TO_ADD_TO_BASKET_FAIL" -> be.dralera.my.R.string.velsario_detail_offer_activation_error_positive_button
                    "ACTIVATED_DUE_TO_REMOVE_FROM_BASKET_FAIL" -> be.dralera.my.R.string.velsario_detail_offer_deactivation_error_positive_button
                    "cannotActivateDigitalStampsOffer" -> be.dralera.my.R.string.velsario_exchange_error_notenoughstamps_popup_cta
                    else -> be.dralera.my.R.string.velsario_exchange_error_offernotfound_popup_cta
                }
            alertMessageNavigator.showCustomDialog(
                throwable.title,
                throwable.msg,
                actionMessageTextRes,
                callback = DigitalStampsErrorAction(this, throwable),
            )
        } else if (throwable is ApiError.AddToBasketFailed) {
            alertMessageNavigator.showCustomDialog(
                throwable.title,
                throwable.msg,
                be.dralera.my.R.string.velsario_offer_add_to_basket_error_positive_button,
                callback = CartRefreshHandler(this),
            )
        } else {
            // Errors other than offer activation and add-to-basket failures use the campaign error
            // handler, not unifiedErrorHandler.
            campaignUnifiedErrorHandler.onHandle(throwable, alertMessageNavigator::showErrorDialog)
        }
    }

    fun showAddToListUnauthorizedDialog(positiveAction: () -> Unit) {
        alertMessageNavigator.showConfirmDialog(
            titleRes = be.dralera.my.R.string.add_to_list_unauthorized_dialog_title,
            messageRes = be.dralera.my.R.string.add_to_list_unauthorized_dialog_message,
            positiveButtonRes = be.dralera.my.R.string.add_to_list_unauthorized_dialog_positive_button_title,
            negativeButtonRes = be.dralera.my.R.string.add_to_list_unauthorized_dialog_negative_button_title,
            callback = positiveAction,
            negativeCallback = ClearErrorHandler
        )
    }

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
            potentialPromotions?.firstOrNull()?.type,
            galleryImages.isNotEmpty().orFalse(),
            productInfo.analyticsTrackedCategory
        )

    private fun trackStopPDPPage() {
        analyticsTracker.track(PerfTraceStopEvent("[PERF] Overall: PDP", "leave_action"), null)
    }

    private fun trackStopChangingProductQuantity() {
        analyticsTracker.track(PerfTraceStopEvent("[PERF] Overall: Change qty", "leave_action"), null)
    }

    override fun getMessage(): MutableLiveData<String> = snackbarMessageManager.message

    override fun onItemClicked(product: ProductItem) {}

    override fun onItemToggled(product: ProductItem, isFavourite: Boolean) {}

    override fun refreshContainer() {
        errorContainerController.refreshContainer()
    }

    override fun getContainerState() = errorContainerController.getContainerState()

    override fun handleError(throwable: Throwable) {
        if (throwable is ApiError.DeliveryBookingFailed) {
            // The selected slot is cleared for every DeliveryBookingFailed before the cause is
            // inspected, so each branch below runs with no slot selected.
            compositeDisposable.add(
                timeSlotBookingInteractor.slotRepository.clearSelection()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PlatformAction(29), QuantityTrackingStopper(this))
            )
            when (val cause = throwable.error) {
                is ApiError.FastDeliveryError -> {
                    when (cause.code) {
                        // Code 0 shows the no-available-slots dialog. Every other fast delivery
                        // code goes to the base error handling.
                        0 -> {
                            alertMessageNavigator.showConfirmDialog(
                                titleRes = be.dralera.my.R.string.fast_delivery_timeslots_no_available_title,
                                messageRes = be.dralera.my.R.string.fast_delivery_timeslots_no_available_message,
                                positiveButtonRes = be.dralera.my.R.string.fast_delivery_timeslots_no_available_done_button_title,
                                callback = ProductErrorHandler(this),
                                forceShowSnackBar = false
                            )
                        }
                        else -> {
                            super.handleError(cause)
                        }
                    }
                }
                is ApiError.TimeSlotError -> {
                    when (cause.code) {
                        // Code 5 reloads delivery options rather than showing a dialog.
                        5 ->
                            compositeDisposable.add(
                                timeSlotBookingInteractor.deliveryOptions.unwrap()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(CartErrorHandlerRef(this), DeliveryOptionsErrorHandler(this))
                            )
                        8 -> {
                            alertMessageNavigator.showConfirmDialog(
                                titleRes = be.dralera.my.R.string.time_slot_selection_user_journey_error_title,
                                messageRes = be.dralera.my.R.string.time_slot_selection_user_journey_error_message,
                                positiveButtonRes = be.dralera.my.R.string.time_slot_selection_user_journey_error_dialog_select_service_button_title,
                                callback = OfferActivationErrorHandler(this),
                                forceShowSnackBar = false
                            )
                        }
                        // These time slot codes are not shown to the user here; they go to the
                        // retry handler as an ApiException(200) instead. Because handling
                        // continues after the when, unifiedErrorHandler still sees the original
                        // throwable as well.
                        4, 3, 10, 11, 12 -> retryErrorHandler.onHandle(ApiException(200))
                        else -> {
                            super.handleError(cause)
                        }
                    }
                }
                is ApiException -> {
                    // These three codes open the delivery error screen with the code passed
                    // through. Other codes go to the base error handling.
                    when (cause.code) {
                        "storeNotFound" ->
                            productDetailsNavigation.openDeliveryError(true, "storeNotFound", 0)
                        "addressIsNotApplicableForDelivery" ->
                            productDetailsNavigation.openDeliveryError(true, "addressIsNotApplicableForDelivery", 0)
                        "deliveryAddressNotFound" ->
                            productDetailsNavigation.openDeliveryError(true, "deliveryAddressNotFound", 0)
                        else -> {
                            super.handleError(cause)
                        }
                    }
                }
                else -> {
                    super.handleError(cause)
                }
            }
        }
        // Runs for every throwable, including a DeliveryBookingFailed whose cause was already
        // handled above, so both the branch handling and the unified handling take place for a
        // booking failure.
        unifiedErrorHandler.onHandle(throwable, errorContainerCallback)
    }

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotion) {
        // The current shouldRefreshOnResume value is passed along with the promotion id when
        // opening the promotion.
        val refresh = shouldRefreshOnResume
        productDetailsNavigation.openPromotion(potentialPromotionInfo.id, refresh)
    }

    override fun onQuantityChanged(offer: Offer) {
        when (offer.deliveryType) {
            OfferDeliveryType.ONLINE -> {
                // storeId is captured now so deactivation and rollback both use the same store,
                // even if storeId changes while the chain is running.
                val currentStoreId = storeId
                val deactivateOffer = interactor.validateCart(false)
                    .andThen(interactor.deactivateOffer(currentStoreId, offer.id))
                // Only the first product of the offer has its quantity changed. An offer with no
                // products still deactivates, with the quantity step completing immediately.
                val offerProduct = offer.products.firstOrNull()
                val updateQuantity = if (offerProduct != null) {
                    val product = offerProduct.product
                    val selectedPackageSize = product.selectedPackageSize
                    val currentQuantity = quantitiesLiveData.value?.get(product.code) ?: 0
                    interactor.updateProductQuantity(
                        offerProduct,
                        productQuantityLimitHandler.getAllowedQuantity(product, currentQuantity - selectedPackageSize)
                    )
                } else {
                    Completable.complete()
                }
                compositeDisposable.add(
                    deactivateOffer
                        .andThen(updateQuantity.onErrorResumeNext(DeactivationRollback(this, currentStoreId, offer)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(DeactivationLoadingHandler(this))
                        .doOnError(DeactivationErrorHandler(this))
                        .subscribe(TaskAction(27, this, offer), DeactivationFailureHandler(this))
                )
            }
            OfferDeliveryType.IN_STORE -> {
                val currentStoreId = storeId
                compositeDisposable.add(
                    interactor.validateCart(false)
                        .andThen(interactor.deactivateOffer(currentStoreId, offer.id))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(InStoreDeactivationLoadingHandler(this))
                        .doOnError(InStoreDeactivationErrorHandler(this))
                        .subscribe(HandlerAction(2, this, offer), InStoreDeactivationFailureHandler(this))
                )
            }
            else -> {}
        }
    }

    override fun onFavouriteClicked(product: ProductItem) {}

    override fun onBack() {
        if (isPageRenderPending) {
            val action = "leave_action"
            // The flag is cleared before tracking, so repeated onBack calls report the PDP render
            // time at most once per pending render.
            isPageRenderPending = action == "enter_action"
            trackRenderTime(
                analyticsTracker,
                "[PERF] UI post-render: PDP",
                "[PERF] Overall: PDP",
                action,
                ::trackStopPDPPage
            )
        }
    }

    override fun onSelectDeliveryType(offer: Offer) {
        when (offer.deliveryType) {
            OfferDeliveryType.ONLINE -> {
                // first() throws on an empty products list, so an ONLINE offer must carry at least
                // one product here. An unavailable product shows a snackbar instead of activating.
                if (offer.products.first().unavailabilityReason != null) {
                    val title = stringRepository.getString(be.dralera.my.R.string.velsario_offer_activation_out_of_stock_title)
                    val message = stringRepository.getString(be.dralera.my.R.string.velsario_offer_activation_out_of_stock_description)
                    snackbarMessageManager.showMessage(title, message)
                } else {
                    addOnlineProduct(offer, storeId, true)
                }
            }
            OfferDeliveryType.IN_STORE -> addInStoreProduct(offer, storeId, true)
            else -> {}
        }
    }

    fun addInStoreProduct(
        offer: Offer,
        storeId: String,
        manuallySelectedDelivery: Boolean
    ) {
        compositeDisposable.add(
            interactor.validateCart(false)
                .andThen(interactor.activateOffer(storeId, offer.id, OfferDeliveryType.IN_STORE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(InStoreActivationLoadingHandler(this))
                .doOnError(ShowErrorAction(this))
                .subscribe(
                    OfferActivationTask(this, offer, manuallySelectedDelivery),
                    InStoreActivationFailureHandler(this)
                )
        )
    }

    fun addOnlineProduct(
        offer: Offer,
        storeId: String,
        manuallySelectedDelivery: Boolean
    ) {
        val activateOffer = interactor.validateCart(false)
            .andThen(interactor.activateOffer(storeId, offer.id, OfferDeliveryType.ONLINE))
        val offerProduct = offer.products.firstOrNull()
        val updateQuantity = if (offerProduct != null) {
            val product = offerProduct.product
            val selectedPackageSize = product.selectedPackageSize
            val currentQuantity = quantitiesLiveData.value?.get(product.code) ?: 0
            interactor.updateProductQuantity(
                offerProduct,
                productQuantityLimitHandler.getAllowedQuantity(product, currentQuantity + selectedPackageSize)
            )
        } else {
            Completable.complete()
        }
        compositeDisposable.add(
            activateOffer
                .andThen(updateQuantity.onErrorResumeNext(ActivationRollback(this, storeId, offer)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ProductDetailsAnalyticsHandler(this))
                .doOnError(OnlineActivationErrorHandler(this))
                .subscribe(
                    CallbackAction(this, offer, manuallySelectedDelivery, 1),
                    OnlineActivationFailureHandler(this)
                )
        )
    }

    fun checkProductQuantityLimit(
        offer: Offer,
        isOnlineProduct: Boolean,
        isAddingProduct: Boolean,
        manuallySelectedDelivery: Boolean
    ) {
        val offerProduct = offer.products.firstOrNull()
        if (offerProduct != null) {
            // A product absent from the quantities map is treated as quantity 0.
            val productQuantity = quantitiesLiveData.value?.get(offerProduct.product.code) ?: 0

            val isPersonalized = offer.personalized.isTrue()
            val referenceId = offer.referenceId

            compositeDisposable.add(
                interactor.currentBasket.unwrap()
                    .flatMap(
                        CurrencyPriceLambda(
                            this,
                            offerProduct,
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
                        QuantityLimitErrorConsumer
                    )
            )
        }
    }

    override fun getMessageState(): MutableLiveData<Boolean> = snackbarMessageManager.isMessageVisible

    override fun onQuantityChangeRendered() {
        if (isChangingQuantity) {
            // The flag is cleared first so the change-quantity render time is reported once per
            // quantity change, not on every later render callback.
            isChangingQuantity = false
            trackRenderTime(
                analyticsTracker,
                "[PERF] UI post-render: Change qty",
                "[PERF] Overall: Change qty",
                "leave_action",
                ::trackStopChangingProductQuantity
            )
        }
    }

    fun withTrackedCategory(
        action: (TrackedCategoryTree?, TrackedCategory?) -> Unit,
    ) {
        // Reads productsLiveData without the isInitialized guard, so it must be assigned before
        // this is called. Only the first page is searched, and both values are null when no page
        // is loaded yet.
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

    fun loadMaxProductQuantity() {
        // Reads the fast delivery maximum quantity from config. Mapping or load errors are only
        // logged, leaving maxQuantityLiveData unchanged.
        compositeDisposable.add(
            interactor.configRepository.getValue("feature.fast.delivery.maxProductQuantity")
                .map(MaxQuantityMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(maxQuantityLiveData::setValue, remoteLogger::log)
        )
    }

    fun loadProductAvailability() {
        compositeDisposable.add(
            interactor.unauthorizedState.unwrap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isUnauthorizedLiveData::setValue, remoteLogger::log)
        )
    }

    fun observeLoginState() {
        // This subscription is held in disposables, a container separate from compositeDisposable.
        disposables.add(
            timeSlotDeliveryTypeStateHandler.observeState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isEnabled ->
                    if (isEnabled) {
                        // productsLiveData is lateinit; this guard avoids the access exception
                        // when the delivery state emits before the paged list is assigned. The
                        // combined data is rebuilt, then the data source is invalidated to reload
                        // pages.
                        if (::productsLiveData.isInitialized) {
                            combinedProductsLiveData = combineLatest(
                                quantitiesLiveData,
                                promotionsLiveData,
                                productsLiveData,
                                PagedProductListCombiner
                            )
                            invalidateProductsDataSource()
                        }
                    }
                }
        )
    }

    fun loadProductDetails() {
        // With no list names loaded, an empty string is sent as the list filter.
        val listNames = shoppingListNamesLiveData.value?.toQueryParameter() ?: ""
        compositeDisposable.add(
            interactor.loadOffer(storeId, listNames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadLoading() }
                .doOnEvent { _, _ -> loadErrorHandled() }
                .retryOnError(retryErrorHandler, this::handleError, AndroidSchedulers.mainThread(), 4)
                .subscribe { offer ->
                    quantityChanged =
                        offer.totalQuantity != lastKnownQuantity
                    productDetailsLiveData.setValue(offer)
                }
        )
    }

    fun invalidateProductsDataSource() {
        // Does nothing if no paged list has been emitted yet. Invalidating makes the factory
        // create a fresh data source and reload.
        productsLiveData.value?.dataSource?.invalidate()
    }

    fun trackCriteoEvent(event: CriteoEvent) {
        compositeDisposable.add(
            interactor.criteoRepository.sendEvent(event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CriteoEventSetter(event, this), CriteoErrorConsumer)
        )
    }

    fun highlightProduct(category: String) {
        withTrackedCategory(OnHighlightLambda(this, category))
    }

    override fun dismiss() {
        snackbarMessageManager.dismiss()
    }
}
