/*
 * Backs the cart screen. At construction it subscribes to the interactor's streams (cart rows,
 * item count, fetch requests, free gift state, delivery info, fast delivery flag and configuration
 * values) and copies each one into LiveData on the main thread, keeping every subscription in the
 * base class's disposables. Callbacks from the implemented listener interfaces change quantities,
 * remove products, expand sections or open other screens, and they send analytics, performance
 * traces and CriteoEvent tracking. A Get fetch request runs loadCartData, while checkout goes
 * through proceedToCheckout, which may reserve a fast delivery time slot before loadCartSummary.
 * Most chains send their failures to handleError, which picks a dialog, a navigation or a retry by
 * exception type and by the last fetchRequest.
 */
package app.cart.ui

import deeplink.DeepLinkData
import company.data2.CompanyNavigation
import app.navigation16.ErrorDialogPresenter
import app.analytics.mapper.AnalyticsProductMapper
import androidx.lifecycle.MutableLiveData
import analytics.product.AppAddProductsToBasket
import app.basket.BasketOpenedEvent
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.MovOrderInfo
import be.dralera.core.model.dto.cart.DraneLioBanner
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.dto.home.components.ProductComponent
import be.dralera.core.model.dto.dranelio.DraneLioStatus
import be.dralera.core.model.reference.Currency
import be.dralera.core.view.cart.CartView
import be.dralera.feature.criteo.data.model.CriteoEvent
import be.dralera.my.R
import payment.events.PaymentEventListener
import payment.events.PaymentFlowListener
import cartevents.CartClickEvent
import cartevents.CartTrackingEvent
import app.ui.callbacks.CancelListener
import app.ui.callbacks.FreeGiftBannerListener
import app.ui.callbacks.ItemStateListener
import app.ui.callbacks.LifecycleListener
import app.ui.callbacks.OfferSelectionListener
import app.ui.callbacks.RefreshListener
import app.ui.callbacks.ToggleListener
import app.cart.gift.ProductItem as CartProduct
import app.cart.gift.CartProduct2 as CartProductItem
import app.cart.gift.GiftBanner
import app.cart.gift.PotentialPromotionInfo
import cartmodels.ProductMessage
import app.cart.gift.UnavailableProductsBanner
import cart.navigation.CartNavigation
import cartrequests.CartUpdateRequest
import listitem.ListItem2
import cartrows.PlaceholderRow
import listitems.EmptyStateModel
import checkoutevents.CheckoutTrackingEvent
import navigation.screens.MainNavigator
import app.checkout.CheckoutStep
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import a9.LoyaltyErrorHandler as NotificationModuleErrorHandler
import utils.simpleClassName
import common.zipWithPair
import errorcontainer.ErrorContainerNavigation
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.AuthorizationException
import events.Event
import app.data2.SingleLiveEvent
import cart.rows.UnavailableProduct
import cart.rows.ExpandableSectionTitle
import app.misc.orFalse
import app.checkout3.CheckoutCompanyDetailsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import app.module.CrashReporter
import app.module.LogSink
import app.listing2.ObneTiaListener
import loginevents.BeginCheckoutEvent
import tracking2.ParentEvent as PerformanceTraceEvent
import tracking2.trackAction as trackPerformance
import app.home.rows.ProductContract
import cart2.CartProductViewModel
import cart2.ProductCartView
import ui.actions.ItemActionListener
import app.checkout.product.ProductPurchaseSection
import product.QuantityCalculator
import app.relatedproducts2.RelatedProductsNavigator
import app.recipes.toggle.MealRecipesToggleUseCases
import snackbar.SnackbarMessageContract
import snackbar.SnackbarMessageViewModel
import streams.streamOf
import app.platform.StringProvider
import app.cart5.FastDeliveryCheckout
import app.selection.SelectionStore
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.binding.combine.zip as combineLiveData
import app.cart.gift.ProductChange
import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import app.binding.combine.isDigitalStampsRedeem
import app.ui.base.BaseViewModel

import javax.inject.Inject

/**
 * Nearly every stream and use case comes from cartInteractor. The log parameter only feeds
 * BaseViewModel, and the last two parameters only build shoppingListsTilePresenter.
 */
class CartViewModel @Inject constructor(
    internal val cartInteractor: CheckoutCompanyDetailsViewModel,
    private val checkoutNavigator: MainNavigator,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    private val additionalDetailsNavigator: CompanyNavigation,
    log: LogSink,
    private val retryErrorHandler: NotificationModuleErrorHandler,
    override var errorHandler: UnifiedErrorHandler,
    internal val remoteLogger: CrashReporter,
    private val loginNavigation: ObneTiaListener,
    internal val productHandler: CartProductViewModel,
    private val quantityLimitHandler: QuantityCalculator,
    private val relatedProductsNavigation: RelatedProductsNavigator,
    internal val analyticsProductDataMapper: AnalyticsProductMapper,
    private val alertMessageNavigator: ErrorDialogPresenter,
    internal val cartNavigation: CartNavigation,
    internal val timeSlotDeliveryTypeStateHandler: SelectionStore,
    private val snackbarMessageManager: SnackbarMessageViewModel,
    internal val stringRepository: StringProvider,
    internal val timeSlotBookingInteractor: FastDeliveryCheckout,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases
) : BaseViewModel(log),
    ItemActionListener,
    ProductCartView,
    PaymentEventListener,
    LifecycleListener,
    ToggleListener,
    ItemStateListener,
    OfferSelectionListener,
    RefreshListener,
    PaymentFlowListener,
    FreeGiftBannerListener,
    CancelListener,
    SnackbarMessageContract,
    ErrorContainerOwner,
    ProductContract {

    // Set true when a loadCartData chain completes without error. Nothing in this class sets it
    // back to false.
    var isCartLoaded = false
    // Becomes true once the first cart row list has passed through the row subscription in init.
    // observeCartState needs it, together with isCheckoutReady, before it tracks the basket view.
    var isCartReady = false
    // Set true on any emission of the combined product-update and cart-event stream in init, so it
    // stays false until both sources have emitted at least once.
    var isCheckoutReady = false
    // Number of matching product rows when the basket view was last tracked. It starts null, so
    // the first count compared in observeCartState always differs from it.
    var lastProductCount: Int? = null
    // Latest cart event from cartInteractor.cartEvents. A completed load sets it back to null, and
    // handleError chooses between the retry handler and errorHandler by whether it is a Get.
    var fetchRequest: FetchRequest? = null
    // Tracking id returned for a ViewBasketEvent. Later AddToCartEvents carry it, and until one
    // has returned they carry null.
    var basketTrackingId: String? = null
    var isQuantityChanged = false
    // While true, new cart row lists are dropped before they reach cartItemsLiveData.
    // addProductToCart sets it once the change-quantity trace is tracked, and onError clears it.
    var isChangingQuantity = false
    var isCheckoutStarted = false
    // True only after trackScreenRender ran with "enter_action". onCartUpdated and onHidden check
    // it, so a leave trace is sent only after an enter trace.
    var isCartScreenEntered = false

    // Product clicks, toggles, favourites, carousel refreshes and back presses are all passed on
    // to this delegate.
    private val productListDelegate = ProductSelectionDelegate(productHandler, ProductClickListener(cartNavigation))
    // Shares this view model's disposables through setDisposablesProvider in init, so its
    // subscriptions end together with ours.
    private val shoppingListsTilePresenter =
        TileErrorViewModel(errorContainerNavigation, checkShoppingListsTileAvailabilityUseCase, analyticsTracker, true)

    val errorItemLiveData: MutableLiveData<ErrorItem> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val itemCountLiveData: MutableLiveData<Int> = MutableLiveData()
    val checkoutEnabledLiveData = MutableLiveData<Boolean>()
    val lastAddedQuantityLiveData: MutableLiveData<Int> = MutableLiveData()
    // Pairs the quantities in the cart with the promotions, both taken from productHandler.
    val combinedProductLiveData = combineLiveData(productHandler.quantitiesInCart, productHandler.promotionsByCode) { quantities, limits ->
        quantities to limits
    }
    val isFastDeliveryLiveData = MutableLiveData<Boolean>()
    // Starts true and is cleared after the basket view has been tracked once, so observeCartState
    // sends those events at most once while this flag stays false.
    var isCriteoEventPending = true
    // Starts false and is filled from the guest checkout switcher. On an AuthorizationException,
    // handleError opens begin-checkout when it is true and login otherwise.
    val isBeginCheckoutAvailable = MutableLiveData(false)
    // Maps a section's rowId to whether the section was expanded by its last toggle. Only
    // onItemStateChanged writes it.
    val expandedRowsMap = HashMap<String, Boolean>()

    val cartViewStateLiveData = MutableLiveData<CartView.State>()
    val compositeDisposable = CompositeDisposable()
    val singleRowLiveData: MutableLiveData<ListItem2> =
        MutableLiveData()
    // Starts false and is fed from the same fast delivery stream as isFastDeliveryLiveData.
    val isUpdatingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    // Filled from the fast delivery max product quantity setting, parsed as an Int.
    val maxQuantityLiveData: MutableLiveData<Int> = MutableLiveData()

    val movOrderInfoLiveData = MutableLiveData<MovOrderInfo>()

    /** The notification popup the screen posts its alerts to. */
    internal val alertEvent: SnackbarMessageViewModel
        get() = snackbarMessageManager
    // Rows shown in the cart list. The cart stream replaces it whole, onItemStateChanged inserts
    // or removes a section's children in place, and observeCartState reads it for the basket view
    // event.
    val cartItemsLiveData = MutableLiveData<List<ListItem2>>()
    // Pairs the row list with the single delivery or placeholder row held in singleRowLiveData.
    val displayRowsLiveData = combineLiveData(cartItemsLiveData, singleRowLiveData) { rows, row -> rows to row }
    val booleanEvent = SingleLiveEvent<Boolean>()
    val completedEvent = SingleLiveEvent<Event<Unit>>()
    val sharedProgressLiveData = MutableLiveData<ProductPurchaseSection.PackageSizeUpdate>()
    val promotionStateLiveData = MutableLiveData<ProductPurchaseSection.QuantityUpdate>()
    // True until trackScreenRender runs. While it is true, each new cart row list starts the
    // pre-render checkout trace again.
    var isRenderPending = true

    /** Set from the first cart load until a fetch succeeds; product clicks set it again. */
    var isFirstLoad = true

    /** The snackbar messages of the cart and its single updated row. */
    val cartSnackbar = CartSnackbar(productHandler.addToCartSnackbarEvents, singleRowLiveData)

    /** Refreshes the cart after a screen opened from it changed it. */
    val snsCartInteractor = CartRefreshSource(cartInteractor)

    /** The cart's own state updates, as the cart screen names them. */
    internal val commonProductInteractor: CartViewModel get() = this

    /** The quantity changes of the purchase rows, as the cart screen names them. */
    internal val quantityChanges: CartViewModel get() = this

    /** The cart's quantities with the package sizes, for the purchase section's rows. */
    val cartSummary = combineLiveData(productHandler.quantitiesInCart, productHandler.promotionsByCode) { quantities, packageSizes ->
        CartProductsQuantityInfo(quantities, packageSizes)
    }

    /** The server's package sizes with its quantities, for the nested product carousel. */
    val productUpdates get() = purchaseSectionLiveData

    /** Whether a product is being added, shown on the purchase section. */
    val headerState: MutableLiveData<Boolean> get() = productHandler.addingPromotionProgress

    /** The row whose quantity is being changed; null clears the focus. */
    val footerState: MutableLiveData<ProductChange?> get() = productHandler.selectedProduct

    /** Fires once a time slot was reserved from the cart. */
    val reservationSuccess = SingleLiveEvent<Boolean>()
    // Pairs package size updates with quantity updates for the purchase section; productUpdates
    // exposes this same LiveData.
    val purchaseSectionLiveData = combineLiveData(sharedProgressLiveData, promotionStateLiveData) { packageSize, quantity ->
        packageSize to quantity
    }

    // Every chain below subscribes on the io scheduler and observes on the main thread, so the
    // setValue calls run on the main thread. Some chains report errors through handleError, which
    // may show dialogs; the others only log them to remoteLogger.
    init {
        val fastDeliveryState = cartInteractor.observeFastDeliveryServiceUseCase

        // Feeds the fast delivery flag that handleError, proceedToCheckout, continueAsGuest and
        // onFailure read.
        disposables.add(
            (streamOf(fastDeliveryState) as Flowable<Boolean>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isFastDeliveryLiveData::setValue) { handleError(it) }
        )

        disposables.add(
            (streamOf(cartInteractor.itemCount) as Flowable<Int>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemCountLiveData::setValue) { handleError(it) }
        )

        // distinctUntilChanged drops an unchanged row list. The first filter drops lists while a
        // quantity change is in progress. doOnNext stores the list, and doAfterNext marks the cart
        // ready only after the subscriber has handled that item. The second filter lets the
        // "enter_action" pre-render trace start only while render is pending.
        disposables.add(
            (streamOf(cartInteractor.cartUpdates) as Flowable<List<ListItem2>>)
                .distinctUntilChanged()
                .filter { !isChangingQuantity }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext { isCartReady = true }
                .doOnNext { cartItemsLiveData.value = it }
                .filter { isRenderPending }
                .subscribe({ trackCheckoutPerformance("enter_action") }, { handleError(it) })
        )

        // The same cartEvents stream drives the reload subscription below and the checkout
        // readiness combination further down.
        val callback = cartInteractor.cartEvents

        // Every emission is stored in fetchRequest before the filter, so handleError sees the
        // latest request type. Only a Get reloads the cart. Repeating the same request back to
        // back does not reload again.
        disposables.add(
            (streamOf(callback) as Observable<FetchRequest>)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { notification ->
                    if (notification.isOnNext) {
                        // Stored before the Get filter, so a Put or any other request also
                        // replaces the value that handleError reads.
                        fetchRequest = notification.value
                    }
                }
                .filter { it is FetchRequest.Get }
                .subscribe({ loadCartData() }, remoteLogger::logException)
        )

        // Each free gift state string becomes the cart view state, as updateCartViewState decides.
        disposables.add(
            (streamOf(cartInteractor.freeGiftState) as Flowable<String>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateCartViewState(it) }, { handleError(it) })
        )

        val freeGiftErrorObservable = streamOf(cartInteractor.productUpdates) as Flowable<Any>
        // Converted to a Flowable with LATEST backpressure so it can be combined with the Flowable
        // of product updates.
        val productUpdatesObservable: Flowable<FetchRequest> =
            (streamOf(callback) as Observable<FetchRequest>).toFlowable(BackpressureStrategy.LATEST)

        // combineLatest emits only after both sources have emitted, and after that on each
        // emission of either one. Only the fact of an emission is used: isCheckoutReady becomes
        // true.
        disposables.add(
            Flowable.combineLatest(
                freeGiftErrorObservable,
                productUpdatesObservable,
                BiFunction<Any, FetchRequest, Pair<Any, FetchRequest>> { update, request -> update to request }
            )
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isCheckoutReady = true }, remoteLogger::logException)
        )

        // Mirrors the fast delivery flag into isUpdatingLiveData, and logs errors instead of
        // routing them through handleError.
        disposables.add(
            (streamOf(fastDeliveryState) as Flowable<Boolean>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isUpdatingLiveData::setValue, remoteLogger::logException)
        )

        // toInt throws NumberFormatException for a value that is not an integer. RxJava turns that
        // into an error that only remoteLogger sees, and maxQuantityLiveData stays unset.
        disposables.add(
            cartInteractor.loadConfigurationUseCase.execute("feature.fast.delivery.maxProductQuantity")
                .map { it.toInt() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(maxQuantityLiveData::setValue, remoteLogger::logException)
        )

        disposables.add(
            (streamOf(cartInteractor.observeMovTimeSlotInfoUseCase) as Flowable<MovOrderInfo>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ movOrderInfoLiveData.value = it }, { handleError(it) })
        )

        // Delivery info fills the single row, which loadCartData also overwrites with a
        // placeholder at the start of each load.
        disposables.add(
            (streamOf(cartInteractor.deliveryInfo) as Flowable<ListItem2>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ singleRowLiveData.value = it }, remoteLogger::logException)
        )

        // Only the failure of initialization matters here, and it goes to handleError.
        disposables.add(
            (streamOf(cartInteractor.initialization) as Completable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { handleError(it) })
        )

        // Refreshes the time slot with the "cart" context as soon as the view model is created.
        disposables.add(
            timeSlotBookingInteractor.refreshTimeSlot("cart")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { handleError(it) })
        )

        // The retry handler's loading and error item callbacks write straight into LiveData that
        // the screen observes.
        retryErrorHandler.onLoadingChanged = loadingLiveData::setValue
        retryErrorHandler.onErrorItem = errorItemLiveData::setValue
        // On retry, postValue(false) first resets the loading value, then showLoading runs and the
        // cart reloads.
        retryErrorHandler.onRetry = {
            loadingLiveData.postValue(false)
            showLoading()
            loadCartData()
        }
        shoppingListsTilePresenter.setDisposablesProvider { disposables }

        // Decides whether an unauthorized user is offered begin-checkout or sent to login.
        disposables.add(
            (streamOf(cartInteractor.getGuestCheckoutSwitcherStateUseCase) as Single<Boolean>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isBeginCheckoutAvailable::setValue) { handleError(it) }
        )

        // distinctUntilChanged passes a package size update only when it differs from the previous
        // one.
        disposables.add(
            (streamOf(cartInteractor.packageSizeUpdates) as Flowable<ProductPurchaseSection.PackageSizeUpdate>)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sharedProgressLiveData::setValue, remoteLogger::logException)
        )
    }

    // Maps each product for analytics and reads from the current quantities whether the cart was
    // empty, treating a null map as not empty through orFalse. crossSellRelated comes from the
    // first item only, and first() throws NoSuchElementException on an empty list.
    private fun dispatchCartStateUpdate(analyticsProductData: List<AnalyticsProductData>) {
        val trackedProducts: List<TrackedProduct> = analyticsProductData.map { analyticsProductDataMapper.map(it) }
        val isCartEmptyBeforeUpdate: Boolean = (productHandler.quantitiesInCart.value?.isEmpty()).orFalse()
        val crossSellRelated = analyticsProductData.first().crossSellRelated
        analyticsTracker.track(
            AppAddProductsToBasket(
                "cart",
                trackedProducts,
                isCartEmptyBeforeUpdate,
                crossSellRelated = crossSellRelated
            ),
            null
        )
    }

    // An Idle view state becomes Hide with the new text. Any other state, null included, becomes
    // SilentValueUpdate; for example, Hide("a") followed by "b" gives SilentValueUpdate("b").
    internal fun updateCartViewState(state: String) {
        cartViewStateLiveData.value = if (cartViewStateLiveData.value == CartView.State.Idle) {
            CartView.State.Hide(state)
        } else {
            CartView.State.SilentValueUpdate(state)
        }
    }

    // Pairs the pre-render checkout trace with the overall checkout trace under the given key.
    fun trackCheckoutPerformance(overallKey: String, onCompleted: () -> Unit = {}) {
        analyticsTracker.trackPerformance(
            "[PERF] UI pre-render: Initialise checkout",
            "[PERF] Overall: Initialise checkout",
            overallKey,
            onCompleted
        )
    }

    // Logs only the class name when the screen is shown.
    override fun onShown() {
        val simpleClassName = this.simpleClassName
        log.d(simpleClassName)
    }

    override fun onCancel() {
        cartNavigation.showOrderSummary()
    }

    override val message get() = snackbarMessageManager.message

    // Tracks checkout event 2, then shows the overlay with true.
    override fun onSuccess() {
        analyticsTracker.track(CheckoutTrackingEvent(2), null)
        cartNavigation.showOverlay(true)
    }

    override fun onLimitReached(max: Int) {
        productHandler.onLimitReached(max)
    }

    // Called when a cart row's quantity changes. It ends any running change-quantity trace, starts
    // a new one and then either removes the product or changes its quantity. checkoutUpdate is
    // accepted, but the call at 447 always passes true.
    override fun addProductToCart(
        previousProductData: CartProductItem,
        quantity: Int,
        zoneId: Int,
        isPackageSizeActionTaken: Boolean,
        emotion: String?,
        checkoutUpdate: Boolean
    ) {
        // The cancel trace is sent first. Only in its completion is the enter trace tracked, and
        // only in that trace's completion is isChangingQuantity set, so cart rows keep flowing
        // until both traces are tracked.
        trackStopChangingProductQuantity {
            analyticsTracker.track(PerformanceTraceEvent("[PERF] Overall: Change qty", "enter_action")) {
                isChangingQuantity = true
            }
        }
        isQuantityChanged = true

        val productInfo = previousProductData.mainData
        // A quantity of zero removes the product instead of sending a quantity change.
        if (quantity == 0) {
            // Removing the delivery subscription free gift also marks its status UNSELECTED.
            if (productInfo.isDeliverySubscriptionFreeGift) {
                updateDraneLioStatus(DraneLioStatus.UNSELECTED)
            }
            disposables.add(
                cartInteractor.removeProductsUseCase.execute(CartUpdateRequest.Clear(isPackageSizeActionTaken))
                    .subscribe({ productHandler.removeProduct(previousProductData) }, ::handleError)
            )
        } else {
            // A product code with no entry in the current quantities counts as 0 already in the
            // cart.
            val previousProductQuantityInCart = productHandler.quantitiesInCart.value?.get(productInfo.code) ?: 0
            // The Criteo quantity is the difference from the cart. With 2 in the cart, a new
            // quantity of 5 sends "3", and a new quantity of 1 sends "-1".
            trackCriteoEvent(
                createAddToCartEvent(
                    quantity - previousProductQuantityInCart,
                    previousProductData
                )
            )
            changeProductQuantity(
                previousProductData,
                quantity,
                zoneId,
                productHandler,
                quantityLimitHandler,
                ::dispatchCartStateUpdate,
                previousProductQuantityInCart,
                isPackageSizeActionTaken,
                true
            )
        }
    }

    override fun onItemClicked(product: CartProduct) {
        productListDelegate.onItemClicked(product)
    }

    // A digital stamps redeem product is removed as a free product after a warning. Any other
    // product reports its count as a quantity change and is then removed.
    override fun onStatusChanged(cartProduct: CartProduct) {
        if (cartProduct.isDigitalStampsRedeem()) {
            snackbarMessageManager.showMessage(
                stringRepository.getString(R.string.velsario_free_product_warning_alert_title),
                stringRepository.getString(R.string.velsario_free_product_warning_alert_description)
            )
            productHandler.removeFreeProduct(cartProduct, null)
        } else {
            productHandler.onQuantityChanged(cartProduct.count, cartProduct, null)
            productHandler.removeProduct(cartProduct)

            if (cartProduct is CartProductItem) {
                // The count is sent negated, so removing 3 units tracks "-3". This happens only
                // for CartProductItem rows.
                trackCriteoEvent(createAddToCartEvent(-cartProduct.count, cartProduct))
            }
        }
    }

    override fun onToggled(pickupAndGoEnabled: Boolean) {
        cartNavigation.showOverlay(pickupAndGoEnabled)
    }

    // Ends the overall checkout trace with "leave_action" only if the enter trace was sent.
    override fun onCartUpdated() {
        if (isCartScreenEntered) {
            trackScreenRender("leave_action", ::trackStopCartScreen)
        }
    }

    // Runs only while a quantity change is in progress. It clears the flag and closes the
    // post-render and overall change-quantity traces, then sends the cancel trace as their
    // completion.
    override fun onError() {
        if (isChangingQuantity) {
            isChangingQuantity = false
            analyticsTracker.trackPerformance(
                "[PERF] UI post-render: Change qty",
                "[PERF] Overall: Change qty",
                "leave_action",
                ::trackStopChangingProductQuantity
            )
        }
    }

    override fun onItemToggled(cartProduct: CartProduct, isChecked: Boolean) {
        productListDelegate.onItemToggled(cartProduct, isChecked)
    }

    override fun onProductUpdated(productComponent: ProductComponent) {
    }

    // Tracks cart event 3, then shows the overlay with true.
    override fun onRefresh() {
        analyticsTracker.track(CartTrackingEvent(3), null)
        cartNavigation.showOverlay(true)
    }

    override fun refresh() {
        shoppingListsTilePresenter.refresh()
    }

    fun onProductImpression() {
        productListDelegate.onRefresh()
    }

    override fun showShoppingLists() = shoppingListsTilePresenter.showShoppingLists()

    // Like addProductToCart, but a digital stamps redeem product set to 0 is removed as a free
    // product. Other changes always pass true as isPackageSizeActionTaken.
    override fun onProductAdded(
        previousProductData: CartProductItem,
        quantity: Int,
        zoneId: Int
    ) {
        val isDigitalStampsRedeem = previousProductData.isDigitalStampsRedeem()

        if (isDigitalStampsRedeem && quantity == 0) {
            snackbarMessageManager.showMessage(
                stringRepository.getString(R.string.velsario_free_product_warning_alert_title),
                stringRepository.getString(R.string.velsario_free_product_warning_alert_description)
            )
            productHandler.removeFreeProduct(previousProductData, null)
            productHandler.onLimitReached(zoneId)
        } else {
            val productInfo = previousProductData.mainData
            val previousProductQuantityInCart = productHandler.quantitiesInCart.value?.get(productInfo.code) ?: 0
            // The tracked difference uses the quantity clamped by
            // QuantityCalculator.clampQuantity, while changeProductQuantity below gets the
            // unclamped quantity.
            trackCriteoEvent(
                createAddToCartEvent(
                    QuantityCalculator.clampQuantity(productInfo, quantity) - previousProductQuantityInCart,
                    previousProductData
                )
            )
            changeProductQuantity(
                previousProductData,
                quantity,
                zoneId,
                productHandler,
                quantityLimitHandler,
                ::dispatchCartStateUpdate,
                previousProductQuantityInCart,
                true,
                true
            )
            // After the change is sent, the product message banner is cleared with a null message
            // and false.
            productHandler.messageBanner.postValue(ProductMessage(null, false))
        }
    }

    override fun onAction(deepLinkData: DeepLinkData?) {}

    // Shares the same LiveData as headerState, so the add-in-progress flag drives both.
    override val dialogVisibility: MutableLiveData<Boolean> get() = productHandler.addingPromotionProgress

    // Exception types are checked in order and the first match wins. FastDeliveryException is
    // unwrapped to its inner error, and any type not matched falls through to the retry handler or
    // errorHandler, depending on fetchRequest.
    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.FastDeliveryException) {
            // The time slot selection is cleared before any fast delivery error is shown.
            resetCart()

            // Without an inner error the fast delivery error itself goes to the base handler.
            val error = throwable.error ?: throwable
            if (error is AppException.TimeSlotException) {
                // Reason 0 shows the no-time-slots dialog; every other reason goes to the base
                // handler.
                when (error.reason) {
                    0 -> showNoTimeSlotsDialog()

                    else -> super.handleError(error)
                }
            } else if (error is AppException.CheckoutException) {
                // Type 5 shows the overlay with false. Type 8 shows a dialog that can't be
                // cancelled, whose button does the same.
                when (error.type) {
                    5 -> cartNavigation.showOverlay(false)

                    8 -> alertMessageNavigator.showCustomDialog(
                        title = R.string.time_slot_selection_user_journey_error_title,
                        message = R.string.time_slot_selection_user_journey_error_message,
                        positiveButtonText = R.string.time_slot_selection_user_journey_error_dialog_select_service_button_title,
                        positiveAction = { cartNavigation.showOverlay(false) },
                        cancelable = false
                    )

                    else -> super.handleError(error)
                }
            } else if (error is ApiException) {
                // Only these three reason codes open the address dialog; other codes go to the
                // base handler.
                when (error.reasonCode) {
                    "deliveryAddressNotFound" -> onAddressError("deliveryAddressNotFound")
                    "addressIsNotApplicableForDelivery" -> onAddressError("addressIsNotApplicableForDelivery")
                    "storeNotFound" -> onAddressError("storeNotFound")

                    else -> super.handleError(error)
                }
            } else {
                super.handleError(error)
            }
        } else if (throwable is AppException.HasMissingItemsException) {
            // The three checks run in order: legal age first, then email notification, then
            // company details. The age dialog carries the other two flags on for after
            // confirmation. If none of the three steps is listed, nothing is shown.
            val failedSteps = throwable.failedSteps
            val isLegalAgeSet = failedSteps.contains("legalAge")
            val isCompanyDetailsSet = failedSteps.contains("companyDetails")
            val isEmailNotificationSet = failedSteps.contains("emailNotification")

            if (isLegalAgeSet) {
                analyticsTracker.track(CheckoutTrackingEvent(4), null)
                showAgeConfirmationDialog(isCompanyDetailsSet, isEmailNotificationSet)
            } else if (isEmailNotificationSet) {
                checkoutNavigator.showConfirmDialog(negativeClick = {})
            } else if (isCompanyDetailsSet) {
                additionalDetailsNavigator.openCompanyPicker()
            }

        } else if (throwable is AppException.MinimumAmountNotSpendException) {
            // Fetches the minimum amount and the currency, then shows the minimum spend dialog.
            showMinimumSpendError()
        } else if (throwable is AppException.FastDeliveryLimitsExceededException) {
            alertMessageNavigator.showAlertDialog(
                throwable.title,
                throwable.message,
                R.string.cart_fast_delivery_limits_exceeded_error_dialog_button_title
            )
        } else if (throwable is AppException.MaximumLiquidVolumeReachedException) {
            alertMessageNavigator.showAlertDialog(
                throwable.title,
                throwable.message,
                R.string.cart_liquid_volume_limit_exceeded_error_dialog_button_title
            )
        } else if (throwable is AuthorizationException) {
            // An unauthorized user goes to begin-checkout when the guest switcher is on, and
            // otherwise to login.
            if (isBeginCheckoutAvailable.value == true) {
                analyticsTracker.track(BeginCheckoutEvent(0), null)
                cartNavigation.showMessage(CheckoutStep.BEGIN_CHECKOUT, null)
            } else {
                productHandler.openLogin()
            }
        } else if (throwable is AppException.ServerMessageException) {
            alertMessageNavigator.showAlertDialog(
                throwable.errorTitle,
                throwable.errorMessage,
                R.string.application_error_dialog_positive_button_title
            )
        } else if (throwable is AppException.CartNotFoundException) {
            // The dialog can't be dismissed, and its button reloads the cart.
            alertMessageNavigator.showCustomDialog(
                title = R.string.application_cart_not_found_error_dialog_title,
                message = R.string.application_cart_not_found_error_dialog_message,
                positiveButtonText = R.string.application_cart_not_found_error_dialog_positive_button_title,
                positiveAction = { loadCartData() },
                cancelable = false
            )
        } else if (throwable is AppException.RedirectionException) {
            // A redirect to screen 1 shows the minimum spend error. Other redirects follow the
            // same Get-or-not choice as the final branch.
            if (throwable.redirect.screenId == 1) {
                showMinimumSpendError()
            } else if (fetchRequest is FetchRequest.Get) {
                retryErrorHandler.handle(throwable, null)
            } else {
                errorHandler.onHandle(throwable)
            }
        } else if (throwable is AppException.TimeSlotException) {
            // Same reason mapping as in the fast delivery branch, without clearing the time slot.
            when (throwable.reason) {
                0 -> showNoTimeSlotsDialog()

                else -> super.handleError(throwable)
            }
        } else if (throwable is AppException.CheckoutException) {
            // Only type 5 is handled here; type 8 falls to the base handler outside the fast
            // delivery wrapper.
            when (throwable.type) {
                5 -> cartNavigation.showOverlay(false)

                else -> super.handleError(throwable)
            }
        } else if (throwable is ApiException) {
            // Only while fast delivery is on is the time slot cleared and two address reason codes
            // mapped; storeNotFound goes to the base handler here.
            if (isFastDeliveryLiveData.value == true) {
                resetCart()

                when (throwable.reasonCode) {
                    "addressIsNotApplicableForDelivery" -> onAddressError("addressIsNotApplicableForDelivery")
                    "deliveryAddressNotFound" -> onAddressError("deliveryAddressNotFound")

                    else -> super.handleError(throwable)
                }
            } else {
                super.handleError(throwable)
            }
        } else {
            // fetchRequest is cleared when loadCartData completes. So the retry path is taken
            // only while the last cart event recorded is a Get.
            if (fetchRequest is FetchRequest.Get) {
                // The retry handler's onRetry callback, set in init, reloads the cart.
                retryErrorHandler.handle(throwable, null)
            } else {
                errorHandler.onHandle(throwable)
            }
        }
    }

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
        relatedProductsNavigation.openPromo(potentialPromotionInfo.code)
    }

    override fun onFavouriteClicked(product: CartProduct) {
        productListDelegate.onFavouriteClicked(product)
    }

    override fun onCarouselScrolled() {
        productListDelegate.onRefresh()
    }

    // Toggles an expandable section. isSelected true collapses it by removing the section's
    // children from the list; false expands it by inserting the children right after the section
    // title.
    override fun onItemStateChanged(
        isSelected: Boolean,
        cartExpandableSectionTitle: ExpandableSectionTitle,
        adapterPosition: Int
    ) {
        if (isSelected) {
            val updatedList = (cartItemsLiveData.value ?: emptyList()).toMutableList()
            // removeAll drops every row equal to a child, so the list shrinks by the number of
            // matches found.
            updatedList.removeAll(cartExpandableSectionTitle.children)
            cartItemsLiveData.value = updatedList
            expandedRowsMap[cartExpandableSectionTitle.rowId] = false
        } else {
            val updatedList = (cartItemsLiveData.value ?: emptyList()).toMutableList()
            // If the title isn't in the list, indexOf returns -1, so the children go in at index
            // 0.
            updatedList.addAll(updatedList.indexOf(cartExpandableSectionTitle) + 1, cartExpandableSectionTitle.children)

            cartItemsLiveData.value = updatedList
            // Set to the number of children plus the adapter position; for example, 3 children
            // under a title at position 4 give 7.
            lastAddedQuantityLiveData.value = cartExpandableSectionTitle.children.size + adapterPosition
            expandedRowsMap[cartExpandableSectionTitle.rowId] = true
        }
    }

    // Changing or removing the free gift reloads the cart on success.
    override fun onOfferSelected(banner: GiftBanner) {
        val code = banner.code

        disposables.add(
            cartInteractor.changeOrRemoveFreeGift(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadCartData() }, ::handleError)
        )
    }

    // Shows a placeholder row, saves the user cart together with the store info, then applies the
    // NutriPlus setting. It clears fetchRequest on completion and sets isCartLoaded on success.
    fun loadCartData() {
        // postValue queues the placeholder for the main thread; the delivery info stream later
        // replaces it.
        singleRowLiveData.postValue(EmptyStateModel(type = 1123))

        // zipWithPair pairs the user cart with the store info, and saveCart receives that pair.
        val cartCompletable = cartInteractor.userCartHelper.getUserCart().zipWithPair(
            streamOf(cartInteractor.storeInfo) as Single<Any>
        ).flatMapCompletable { cartInteractor.saveCart(it) }

        // An empty setting string is filtered out, so nothing is set. Any other string becomes
        // true only if it equals "true", ignoring case; every other value gives false.
        val nutriPlusCompletable = cartInteractor.loadConfigurationUseCase.execute("NUTRIPLUS")
            .filter { it.isNotEmpty() }
            .map { it.toBoolean() }
            .flatMapCompletable { cartInteractor.setNutriPlusEnabled(it) }

        // A NutriPlus failure is swallowed, so it can't fail the load. A cart failure goes to
        // handleError, and isCartLoaded stays false.
        disposables.add(
            cartCompletable
                .andThen(nutriPlusCompletable.onErrorComplete())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Runs only on completion, so after a failed load fetchRequest still holds the
                    // last request and the handler can still retry.
                    fetchRequest = null
                }
                .doOnSubscribe {
                    // The HTTP checkout trace starts at subscription, before the network calls.
                    analyticsTracker.trackPerformance(
                        "[PERF] HTTP: Initialise checkout",
                        "[PERF] Overall: Initialise checkout",
                        "enter_action"
                    ) {}
                }
                .subscribe({ isCartLoaded = true }, ::handleError)
        )
    }

    // The price is the discounted unit price when present and the regular price otherwise. The
    // quantity is sent as its decimal string, and the basket tracking id may still be null.
    fun createAddToCartEvent(quantityInCart: Int, previousProductData: CartProductItem): CriteoEvent.AddToCartEvent {
        val productInfo = previousProductData.mainData
        return CriteoEvent.AddToCartEvent(
            "viewBasketApiApp",
            productInfo.code,
            productInfo.discountedUnitPrice ?: productInfo.price,
            quantityInCart.toString(),
            basketTrackingId
        )
    }

    // Loading ends here on error, or on success without proceedToSummary. With it set, loadCartSummary
    // starts and ends its own loading.
    fun reserveTimeSlot(proceedToSummary: Boolean, isFastDelivery: Boolean) {
        // Books the fast delivery time slot, then either goes on to the summary or stops.
        disposables.add(
            timeSlotBookingInteractor.bookFastDeliveryTimeSlot()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnError { hideLoading() }
                .subscribe({
                    // Set before the summary starts, so observers learn of the reservation even if
                    // the summary fails later.
                    reservationSuccess.value = true
                    if (proceedToSummary) {
                        loadCartSummary(isFastDelivery)
                    } else {
                        hideLoading()
                    }
                }, ::handleError)
        )
    }

    // Loads the cart and store info, converts the items with convertSnaps, checks them with
    // checkSnapsAndTemperature, and opens the checkout step with the resulting time slot id.
    fun loadCartSummary(isFastDelivery: Boolean) {
        val checkoutSingle = (streamOf(cartInteractor.cart) as Single<String>).zipWithPair(
            streamOf(cartInteractor.storeInfo) as Single<Any>
        )
            .flatMap { cartInteractor.convertSnaps(isFastDelivery, it) }
            .flatMap { cartInteractor.checkSnapsAndTemperature(it) }

        // Pending quantity changes are committed first, then the time slot is refreshed with
        // "order_summary", and only then is the cart converted, so the summary sees the committed
        // quantities.
        disposables.add(
            productHandler.commitPendingChanges()
                .andThen(timeSlotBookingInteractor.refreshTimeSlot("order_summary"))
                .andThen(checkoutSingle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The begin-checkout analytics event is fetched in its own chain, started on
                    // subscription. Its failure is only logged and does not stop the summary.
                    disposables.add(
                        (streamOf(cartInteractor.currency) as Single<Currency>)
                            .flatMap { currency -> cartInteractor.getBeginCheckoutEvent(currency) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(analyticsTracker::track, remoteLogger::logException)
                    )
                }
                .doOnSubscribe {
                    showLoading()
                }
                .doOnEvent { _, _ ->
                    hideLoading()
                }
                .subscribe({ timeSlotId ->
                    if (isFastDelivery) {
                        // Only fast delivery checkouts fire completedEvent before navigating.
                        completedEvent.value = Event(Unit)
                    }
                    checkoutNavigator.openCheckoutStep(timeSlotId, isFastDelivery)
                }, ::handleError)
        )
    }

    // Below the subscription threshold, the free gift info is shown and tracked. At or above it,
    // the subscription free gifts are fetched first.
    override fun onFreeGiftBannerClicked(banner: DraneLioBanner) {
        if (!banner.isDeliverySubscriptionThresholdReached) {
            cartNavigation.showFreeGift(banner.subTitle, banner.popUpMessage)
            analyticsTracker.track(CartTrackingEvent(16), null)
        } else {
            disposables.add(
                (streamOf(cartInteractor.subscriptionFreeGifts) as Single<List<*>>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // An empty free gift list shows the generic error dialog instead of the
                        // recommendations.
                        if (it.isEmpty()) {
                            alertMessageNavigator.showErrorDialog(
                                ErrorItem(
                                    R.string.error_dialog_client_validation_exception_title,
                                    R.string.error_dialog_client_validation_exception_body,
                                    R.string.application_error_dialog_positive_button_title,
                                    null,
                                    "genericErrorItem"
                                )
                            )
                        } else {
                            cartNavigation.showRecommendations()

                            // Tracks a different event depending on whether a free gift was
                            // already selected.
                            val event = if (banner.isFreeGiftAlreadySelected) {
                                CheckoutTrackingEvent(14)
                            } else {
                                CartClickEvent(17)
                            }
                            analyticsTracker.track(event, null)
                        }
                    }, ::handleError)
            )
        }
    }

    fun onAddressError(errorCode: String) {
        // The error code is passed to the dialog, with true and 0 as the other arguments.
        cartNavigation.showDialog(true, errorCode, 0)
    }

    override val messageState get() = snackbarMessageManager.messageState

    override fun onBack() {
        productListDelegate.onBack()
    }

    /**
     * The guest sheet's login choice: opens login (request 887); the cart screen goes on to
     * checkout when login returns.
     */
    fun resume() {
        productHandler.openLogin()
    }

    /**
     * The guest sheet's "continue as guest": the account is marked as guest first, then checkout
     * goes on as from the checkout button.
     */
    fun continueAsGuest() {
        disposables.add(
            cartInteractor.setPreGuestAccountUseCase.execute(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ proceedToCheckout(isFastDeliveryLiveData.value == true) }, ::handleError)
        )
    }

    // The branch follows the live fast delivery flag, not the parameter, which is only passed on.
    // With the live flag true and the parameter false, the time slot is reserved and then
    // loadCartSummary(false) runs.
    fun proceedToCheckout(isFastDelivery: Boolean) {
        if (isFastDeliveryLiveData.value == true) {
            reserveTimeSlot(true, isFastDelivery)
        } else {
            loadCartSummary(isFastDelivery)
        }
    }

    // Passes every argument unchanged to ProductCartHelper.addToBasket.
    fun changeProductQuantity(
        product: CartProductItem,
        quantity: Int,
        zoneId: Int,
        productHandler: CartProductViewModel,
        quantityLimitHandler: QuantityCalculator,
        onTracked: (List<AnalyticsProductData>) -> Unit,
        previousQuantity: Int,
        isPackageSizeActionTaken: Boolean,
        checkoutUpdate: Boolean
    ) {
        ProductCartView.ProductCartHelper.addToBasket(
            product,
            quantity,
            zoneId,
            productHandler,
            quantityLimitHandler,
            onTracked,
            previousQuantity,
            isPackageSizeActionTaken,
            checkoutUpdate
        )
    }

    // Errors from sending the event are ignored. Only a ViewBasketEvent stores the returned id,
    // and later AddToCartEvents use it.
    fun trackCriteoEvent(event: CriteoEvent) {
        disposables.add(
            cartInteractor.sendCriteoEventUseCase.execute(event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ trackingId ->
                    if (event is CriteoEvent.ViewBasketEvent) {
                        basketTrackingId = trackingId
                    }
                }, {})
        )
    }

    // Logs only the class name on retry.
    override fun onRetry() {
        val simpleClassName = this.simpleClassName
        log.d(simpleClassName)
    }

    // Pairs the minimum amount for the user cart with the currency symbol and shows both in the
    // minimum spend dialog.
    fun showMinimumSpendError() {
        val minimumAmountSingle = cartInteractor.userCartHelper.getUserCart()
            .flatMap { cartInteractor.getMinimumAmountUseCase.execute(it) }

        disposables.add(
            Single.zip(
                minimumAmountSingle,
                streamOf(cartInteractor.currency) as Single<Currency>,
                BiFunction<Double, Currency, Pair<String, Number>> { amount, currency -> currency.symbol to amount }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (currencySymbol, amount) ->
                    alertMessageNavigator.showMinimumAmountError(
                        amount.toDouble(),
                        currencySymbol,
                        R.string.cart_minimum_amount_spend_error_dialog_button_title
                    )
                }, ::handleError)
        )
    }

    // The dialog can't be cancelled; its button opens the dialog with true, no code and 0.
    fun showNoTimeSlotsDialog() {
        alertMessageNavigator.showCustomDialog(
            title = R.string.fast_delivery_timeslots_no_available_title,
            message = R.string.fast_delivery_timeslots_no_available_message,
            positiveButtonText = R.string.fast_delivery_timeslots_no_available_done_button_title,
            positiveAction = { cartNavigation.showDialog(true, null, 0) },
            cancelable = false
        )
    }

    // Confirming confirms legal age for the user cart, reloads checkout details, then shows the
    // email dialog, or failing that the company picker. Declining shows a second dialog whose
    // positive button reopens this one; its negative button does nothing here.
    fun showAgeConfirmationDialog(isCompanyDetails: Boolean, isEmailNotification: Boolean) {
        alertMessageNavigator.showCustomDialog(
            title = R.string.age_confirmation_dialog_title,
            message = R.string.age_confirmation_dialog_message,
            positiveButtonText = R.string.age_confirmation_dialog_positive_button_title,
            negativeButtonText = R.string.age_confirmation_dialog_negative_button_title,
            positiveAction = {
                disposables.add(
                    cartInteractor.userCartHelper.getUserCart()
                        .flatMapCompletable { cartInteractor.confirmLegalAge(it) }
                        .andThen(cartInteractor.loadCheckoutDetails(false))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoading() }
                        .doOnEvent { _, _ -> hideLoading() }
                        .subscribe({
                            // Email notification takes priority over company details, the same as
                            // in handleError.
                            if (isEmailNotification) {
                                checkoutNavigator.showConfirmDialog(negativeClick = {})
                            } else if (isCompanyDetails) {
                                additionalDetailsNavigator.openCompanyPicker()
                            }
                        }, ::handleError)
                )
            },
            negativeAction = {
                alertMessageNavigator.showCustomDialog(
                    title = R.string.repeated_age_confirmation_dialog_title,
                    message = R.string.repeated_age_confirmation_dialog_message,
                    positiveButtonText = R.string.repeated_age_confirmation_dialog_positive_button_title,
                    negativeButtonText = R.string.repeated_age_confirmation_dialog_negative_button_title,
                    positiveAction = {
                        showAgeConfirmationDialog(isCompanyDetails, isEmailNotification)
                    }
                )
            }
        )
    }

    override fun onDataReceived(expandableContent: UnavailableProduct?) {
        // Returns without navigating when the content or its product code is null.
        val code = expandableContent?.mainData?.code ?: return
        cartNavigation.showProductQuantity(1, code, null)
    }

    /**
     * The cart is refreshed from the server; the refreshed cart reaches the screen through the
     * cart streams. Loading shows meanwhile.
     */
    fun updateCartState() {
        // Reloads checkout details with true. doFinally hides loading after success, error or
        // disposal.
        disposables.add(
            cartInteractor.loadCheckoutDetails(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({}, ::handleError)
        )
    }

    /** Applies a change of the checkout state, such as ClearCheckoutState. */
    fun updateCheckoutState(change: (CartViewModel) -> Unit) = change(this)

    /**
     * A purchase row's action: its quantity is reported as changed, so the cart reloads and the
     * change is tracked.
     */
    fun submit(product: CartProduct) {
        productHandler.onQuantityChanged(product.count, product, null)
    }

    /** A basket row's swipe (SwipeToDeleteCallback: the trash behind the row) removes its product. */
    fun onProductClicked(product: CartProduct) = onStatusChanged(product)

    /** The pending quantity change was cancelled; its performance trace ends. */
    fun trackQuantityChangeCancelled(onCompleted: () -> Unit) = trackStopChangingProductQuantity(onCompleted)

    // Ends the overall change-quantity trace with "cancel_action".
    fun trackStopChangingProductQuantity(onCompleted: () -> Unit = {}) {
        analyticsTracker.track(PerformanceTraceEvent("[PERF] Overall: Change qty", "cancel_action"), onCompleted)
    }

    // Ends the overall checkout trace with "leave_action".
    fun trackStopCartScreen(onCompleted: () -> Unit = {}) {
        analyticsTracker.track(PerformanceTraceEvent("[PERF] Overall: Initialise checkout", "leave_action"), onCompleted)
    }

    // Tracks the HTTP change-quantity trace within the overall one under the given key.
    fun trackQuantityChangeRequest(overallKey: String, onCompleted: () -> Unit) {
        analyticsTracker.trackPerformance("[PERF] HTTP: Change qty", "[PERF] Overall: Change qty", overallKey, onCompleted)
    }

    // Same as onCartUpdated: a leave trace is sent only after the enter trace.
    override fun onHidden() {
        if (isCartScreenEntered) {
            trackScreenRender("leave_action", ::trackStopCartScreen)
        }
    }

    // Emits on each cart id change and on the currency. On each emission, it sends the basket view
    // event and BasketOpenedEvent once all the checks in the condition pass.
    fun observeCartState() {
        val cartDataFlowable = (streamOf(cartInteractor.cart) as Single<String>)
            .flatMapPublisher { cartInteractor.cartStore.observeCartId() }
        val userFlowable = (streamOf(cartInteractor.currency) as Single<Currency>)
            .toFlowable()
        val pairCombinator = BiFunction<String, Currency, Pair<String, Currency>> { cartId, currency ->
            cartId to currency
        }
        disposables.add(
            Flowable.combineLatest(cartDataFlowable, userFlowable, pairCombinator)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (_, currency) ->
                    val includedRowTypes = listOf(1111, 381, 1120)
                    // Only rows of types 1111, 381 and 1120 count as product data; other row types
                    // are ignored.
                    val productData = (cartItemsLiveData.value ?: emptyList())
                        .filter { includedRowTypes.contains(it.rowType) }
                    // Only the first unavailable products banner is used; none gives an empty free
                    // gift list.
                    val freeGiftsBanner = (cartItemsLiveData.value ?: emptyList())
                        .filterIsInstance<UnavailableProductsBanner>()
                        .firstOrNull()

                    // Partially unavailable products are kept only if some quantity is still
                    // available.
                    val freeGiftsProducts = freeGiftsBanner?.partiallyUnavailableProducts
                        ?.filter { it.availableQuantity > 0 }
                        ?: emptyList()
                    val currentCartSize = productData.size
                    // All three flags must hold and the count must differ from the last tracked
                    // one. For example, with lastProductCount still null, 4 product rows trigger
                    // tracking.
                    if (isCriteoEventPending && isCartReady && isCheckoutReady && (lastProductCount != currentCartSize)) {
                        // The codes, prices and counts form parallel lists: the cart products
                        // first, followed by the available free gifts in the same order.
                        trackCriteoEvent(
                            CriteoEvent.ViewBasketEvent(
                                "viewBasketApiApp",
                                productData
                                    .filterIsInstance<CartProduct>()
                                    .map { it.mainData.code }
                                    .plus(freeGiftsProducts.map { it.id }),
                                productData
                                    .filterIsInstance<CartProduct>()
                                    .map { it.mainData.discountedUnitPrice ?: it.mainData.price }
                                    .plus(freeGiftsProducts.map { it.price }),
                                productData
                                    .filterIsInstance<CartProduct>()
                                    .map { it.count }
                                    .plus(freeGiftsProducts.map { it.availableQuantity })
                            )
                        )
                        analyticsTracker.track(
                            BasketOpenedEvent(ArrayList(productData.filterIsInstance<CartProduct>().map {
                                // Each product is converted with its count and the currency's ISO
                                // code.
                                productHandler.toBasketProduct(it.count, it, currency.isoCode)
                            })),
                            null
                        )
                        // Both are updated only after tracking, so a later emission is skipped
                        // while the pending flag stays false.
                        isCriteoEventPending = false
                        lastProductCount = productData.size
                    }
                }, ::handleError)
        )
    }

    override fun dismiss() {
        snackbarMessageManager.dismiss()
    }

    override fun onQuantityUpdated(quantityLimit: Int, cartProduct: CartProductItem) {
        productHandler.onQuantityUpdated(quantityLimit, cartProduct)
    }

    // Any key other than "enter_action" sets isCartScreenEntered to false. isRenderPending is
    // cleared after the trace, so later cart emissions no longer start the pre-render trace.
    fun trackScreenRender(
        overallKey: String,
        onCompleted: () -> Unit
    ) {
        isCartScreenEntered = overallKey == "enter_action"
        analyticsTracker.trackPerformance(
            "[PERF] UI post-render: Initialise checkout",
            "[PERF] Overall: Initialise checkout",
            overallKey,
            onCompleted
        )
        isRenderPending = false
    }

    // Sends the new status; only a failure has an effect here.
    fun updateDraneLioStatus(status: DraneLioStatus) {
        disposables.add(
            cartInteractor.updateDraneLioStatusUseCase.execute(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ::handleError)
        )
    }

    // Only the time slot repository is reset here. Any failure goes through handleError.
    fun resetCart() {
        // Clears the time slot selection; errors go back through handleError.
        disposables.add(
            timeSlotBookingInteractor.timeSlotRepository.clearSelection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ::handleError)
        )
    }

    // The screen was dismissed, so the cart stack is left.
    override fun onDismiss() {
        cartNavigation.goBack()
    }

    // Tracks cart click 3. With fast delivery on, it reserves a time slot without going on to the
    // summary; otherwise it shows the overlay with false.
    override fun onFailure() {
        analyticsTracker.track(CartClickEvent(3), null)
        if (isFastDeliveryLiveData.value == true) {
            reserveTimeSlot(false, false)
        } else {
            cartNavigation.showOverlay(false)
        }
    }

    // Signals that a cart load has subscribed: the loading indicator shows until the load hides it.
    fun onLoadStarted() = showLoading()

    // Holds the static tracking entry point used outside this class.
    companion object {
        // The static way into dispatchCartStateUpdate that the basket tracker function classes
        // use; the items must be AnalyticsProductData, as the quantity-change callbacks send them.
        @Suppress("UNCHECKED_CAST")
        fun trackCartProducts(viewModel: CartViewModel, items: List<*>) =
            viewModel.dispatchCartStateUpdate(items as List<AnalyticsProductData>)
    }
}
