/*
 * Backs an order-details screen by loading an order's rows through OrdersInteractor, publishing
 * them as a UiState in orderDetailsState, and routing user actions (cancel, amend, reorder, cart
 * edits, section expand and collapse) to the interactor, the cart product handler or navigation.
 * The init block wires long-lived cart, cancel and product streams into LiveData. Each RxJava
 * subscription that writes LiveData with setValue first moves to the main thread. Most failures
 * converge on handleError, which picks a dialog, the unified handler or the retry handler by
 * exception type. Three disposable holders split lifetimes: the shared disposables, one
 * live-tracking subscription, and retry observation.
 */
package orderdetails2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.dto.order.OrderDetails
import be.dralera.core.model.dto.place.LocationCoordinates
import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import be.dralera.my.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.disposables.SequentialDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import app.navigation16.ErrorDialogPresenter
import app.analytics.mapper.AnalyticsProductMapper
import app.address.error.ApiException
import app.address.error.AppException as BackendException
import app.ui.base.BaseViewModel
import cart.navigation.CartNavigation
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import a9.LoyaltyErrorHandler
import errorhandling.retryWithErrorHandler
import errorcontainer.ErrorContainerNavigation
import events.AddProductToCartEvent
import events.AddToCartEvent
import events.TrackMapTracking
import events.TrackOrderTracking
import cart.rows.ExpandableSectionTitle
import app.misc.orFalse
import listitem.ListItem2 as ListItem
import app.data2.SingleLiveEvent
import livedataext.combine
import app.module.CrashReporter
import app.module.LogSink
import orders.callbacks.OrderActions as DetailsActions
import orders.callbacks.DismissCallback
import orders.callbacks.MessageCallback
import ordernav.HistoryOrderDetailsNavigation
import order.sections.OrderDateSection
import order.sections.OrderMapSection
import orders.OrdersInteractor
import app.performance.trace.PerformanceTracer
import tracking2.ParentEvent as PerfTraceEvent
import tracking2.TrackingUtils
import cart2.ProductCartView
import cart2.CartProductViewModel
import app.cart.gift.CartProduct
import app.cart.gift.ProductItem
import app.cart.gift.PotentialPromotionInfo
import promotions.PotentialPromotionListener
import product.QuantityCalculator
import sections.UpdateListViewModel
import app.recipes.toggle.MealRecipesToggleUseCases
import timeslot.TimeSlotDeliveryTypeStateHandler
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import ui.state.ScreenState
import ui.state.UIState as UiState
import app.cart.gift.CartProduct2

/**
 * Most product and cart callbacks from the implemented interfaces forward straight to
 * productHandler, so cart behaviour lives there and this class adds analytics, dialogs and
 * order-level logic around it.
 */
class OrderDetailsViewModel @Inject constructor(
    @JvmField internal val ordersInteractor: OrdersInteractor,
    internal val productHandler: CartProductViewModel,
    private val quantityLimitHandler: QuantityCalculator,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    private val remoteLogger: CrashReporter,
    log: LogSink,
    internal val unifiedErrorHandler: UnifiedErrorHandler,
    internal val retryErrorHandler: LoyaltyErrorHandler,
    internal val cartNavigation: CartNavigation,
    private val performanceMonitor: PerformanceTracer,
    private val analyticsProductDataMapper: AnalyticsProductMapper,
    internal val historyOrderDetailsNavigation: HistoryOrderDetailsNavigation,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val timeSlotDeliveryTypeStateHandler: TimeSlotDeliveryTypeStateHandler,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
) : BaseViewModel(log),
    PotentialPromotionListener,
    ProductCartView,
    DetailsActions,
    MessageCallback,
    UpdateListViewModel,
    DismissCallback,
    ErrorContainerOwner {

    /**
     * Serves the shopping-lists tile; refresh and showShoppingLists delegate here, and init gives
     * it this view model's disposables so its subscriptions share their lifetime.
     */
    private val errorContainerHandler =
        TileErrorViewModel(
            errorContainerNavigation,
            checkShoppingListsTileAvailabilityUseCase,
            analyticsTracker,
            false,
        )

    val errorItem = MutableLiveData<ErrorItem>()
    override val isLoading = MutableLiveData<Boolean>()
    /**
     * Single source of the rendered rows; applyOrderDetails replaces it and onItemStateChanged
     * edits a copy of its data, both with setValue, so they must run on the main thread.
     */
    val orderDetailsState = MutableLiveData<UiState<ListItem>>()
    val isCancelling = MutableLiveData<Boolean>()
    val isAmending = MutableLiveData<Boolean>()
    val searchQuery = SingleLiveEvent<String>()
    internal val pendingOrderDetails = arrayListOf<ListItem>()
    internal val promotionInfo = MutableLiveData<Pair<CartProduct2, Boolean>>()

    /**
     * Recomputed whenever either cart quantities or promotions change, pairing the two into one
     * CartProductsQuantityInfo through its constructor.
     */
    val shoppingListsTile: MediatorLiveData<CartProductsQuantityInfo> =
        combine(
            productHandler.quantitiesInCart,
            productHandler.promotionsByCode,
            ::CartProductsQuantityInfo,
        )

    val orderCode = MutableLiveData<String>()
    val scrollPosition = MutableLiveData<Int>()
    /**
     * Drives the pull-to-refresh indicator; written by loadDeliveryMap, the retry handler
     * callback, observeRetry and handleUpdateOrderRefreshState.
     */
    val isRefreshing = MutableLiveData(false)
    /**
     * Starts false so the first successful loadOrderDetails also runs refreshTracking; later loads
     * skip it.
     */
    val isOrderDetailsLoaded = MutableLiveData(false)

    private val retryDisposables = CompositeDisposable()

    /**
     * Holds at most one live order-tracking subscription, because loadOrderDetails clears it
     * before adding a new one.
     */
    private val trackingDisposable = CompositeDisposable()

    /**
     * Keeps only the latest order load: update disposes the previous subscription, so a new load
     * cancels any load still in flight.
     */
    internal val loadDisposable = SequentialDisposable()

    init {
        val fastDeliveryFeatureToggle = MutableLiveData(false)
        val maxProductQuantity = MutableLiveData<Int>()

        // Starts productHandler's quantity and promotion observation; its quantitiesInCart is read
        // by shoppingListsTile, addProductToCart and showMessage.
        productHandler.observeQuantities()
        productHandler.observePromotions()

        ordersInteractor
            .fetchCartState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isAmending.value = it
            }, {
                // Cart-state errors are only sent to the crash reporter and shown to no one,
                // unlike the other streams here, which go through handleError.
                remoteLogger.logException(it)
            }).also { disposables.add(it) }

        // distinctUntilChanged keeps repeated equal values from re-setting isCancelling.
        ordersInteractor
            .fetchProposePackageState
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isCancelling.value = it
            }, {
                handleError(it)
            }).also { disposables.add(it) }

        ordersInteractor
            .productsForGetDataList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each emission is handed to a fresh ProductUpdateHandler bound to this view
                // model.
                ProductUpdateHandler(this)(it)
            }, {
                handleError(it)
            }).also { disposables.add(it) }

        ordersInteractor
            .fastDeliveryService
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                fastDeliveryFeatureToggle.value = it
            }, {
                handleError(it)
            }).also { disposables.add(it) }

        // Non-numeric config text maps to 0, e.g. "12" gives 12 and "abc" gives 0.
        ordersInteractor
            .configRepository
            .loadConfiguration("feature.fast.delivery.maxProductQuantity")
            .map { it.toIntOrNull() ?: 0 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                maxProductQuantity.value = it
            }, {
                handleError(it)
            })
            .also { disposables.add(it) }

        // The retry handler reports loading changes and error screens back into this view model
        retryErrorHandler.onLoadingChanged = {
            isLoading.postValue(it)
            isRefreshing.postValue(false)
        }
        // Like onLoadingChanged above, error items use postValue, so the retry handler may call
        // these from any thread and the value is applied on the main thread.
        retryErrorHandler.onErrorItem = errorItem::postValue
        // Passed as a lambda so the tile handler reads this view model's disposables when it needs
        // them.
        errorContainerHandler.setDisposablesProvider { disposables }
    }

    /**
     * An empty list becomes ScreenState.EMPTY with empty data and anything else CONTENT; used for
     * both full loads and live-tracking updates.
     */
    internal fun applyOrderDetails(list: List<ListItem>) {
        if (list.isEmpty()) {
            orderDetailsState.value =
                UiState(
                    data = emptyList(),
                    state = ScreenState.EMPTY,
                )
        } else {
            orderDetailsState.value =
                UiState(
                    data = list,
                    state = ScreenState.CONTENT,
                )
        }
    }

    override fun showOrder(orderDetails: OrderDetails) {
        // Only confirming the dialog cancels the order; the interactor gets a DelayedAction bound
        // to this view model plus handleError for failures.
        alertMessageNavigator.showConfirmationDialog(
            titleResId = R.string.history_order_details_cancel_order_confirmation_title,
            bodyResId = R.string.history_order_details_cancel_order_confirmation_body,
            confirmResId = R.string.history_order_details_cancel_order_confirmation_default_button,
            cancelResId = R.string.history_order_details_cancel_order_confirmation_cancel_button,
            onConfirmClicked = { ordersInteractor.cancelOrder(orderDetails, DelayedAction(this, 1), ::handleError) },
        )
    }

    override fun onLimitReached(limit: Int) {
        productHandler.onLimitReached(limit)
    }

    override fun addProductToCart(
        product: CartProduct2,
        limit: Int,
        filterId: Int,
        eventId: Boolean,
        tracking: String?,
        isOmega: Boolean,
    ) {
        // The add runs first; the lines below only decide whether to send an analytics event.
        ProductCartView.ProductCartHelper.addToBasketSilently(productHandler, product, limit, filterId, eventId, null)

        val productInCart = productHandler.quantitiesInCart.value?.get(product.mainData.code) ?: 0
        val quantity = quantityLimitHandler.clampQuantity(product.mainData, limit)
        // The tracked amount is the clamped target minus what the cart map holds for the code (0
        // when absent); e.g. a clamped 5 against 2 in the cart tracks 3, while 2 against 2 tracks
        // nothing.
        val diff = quantity - productInCart
        if (diff > 0) {
            // Currency is fetched only to build the event; an error here is swallowed and nothing
            // is tracked.
            ordersInteractor
                .currentCurrency
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currency ->
                    analyticsTracker.execute(AddProductToCartEvent(product, diff, currency), null)
                }, {})
                .also { disposables.add(it) }
        }
    }

    override fun onItemClicked(product: ProductItem) {
        val code = product.mainData.code
        cartNavigation.showProductDetail(code)
    }

    override fun onCartUpdated() {
        productHandler.onCartUpdated()
    }

    override fun onError() {
        productHandler.onError()
    }

    override fun onItemToggled(
        product: ProductItem,
        addToCart: Boolean,
    ) {
        productHandler.onItemToggled(product, addToCart)
    }

    /**
     * Reorder flow: tracking availability is reported first, then the order's products are fetched
     * and sent as one add-to-cart analytics event.
     */
    override fun showMessage(orderId: String) {
        trackTrackingAvailability(::onTrack)
        // Captured before the fetch, so the event reports whether the cart was empty at the moment
        // of the request.
        val isCartEmpty = (productHandler.quantitiesInCart.value ?: emptyMap()).isEmpty()
        ordersInteractor
            .getReorderProducts(orderId)
            .subscribeOn(Schedulers.io())
            .map { productsCurrency ->
                productsCurrency.first.map { entry ->
                    val productInfo = entry.mainData
                    // One analytics record per reorder entry, taking the currency ISO code from
                    // the pair's second element and a has-image flag from whether imageUrl is set.
                    AnalyticsProductData(
                        productInfo.code,
                        entry.name,
                        entry.quantity,
                        productInfo.price,
                        productsCurrency.second.isoCode,
                        entry.potentialPromotionInfo?.promotionType,
                        entry.imageUrl != null,
                        productInfo.analyticsTrackedCategory,
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ ->
                isCancelling.value = false
            }
            .subscribe({ products ->
                val trackedProducts = analyticsProductDataMapper.mapAll(products)
                // By this point doOnEvent has already set isCancelling to false, which it also
                // does when the fetch fails and handleError runs.
                analyticsTracker.execute(AddToCartEvent("order-details", trackedProducts, isCartEmpty), null)
            }, ::handleError)
            .also { disposables.add(it) }
    }

    override fun refresh() {
        errorContainerHandler.refresh()
    }

    override fun showShoppingLists(): LiveData<Boolean> = errorContainerHandler.showShoppingLists()

    override fun onProductAdded(
        product: CartProduct2,
        limit: Int,
        filter: Int,
    ) {
        productHandler.onProductAdded(product, limit, filter)
    }

    /**
     * Same confirmation pattern as showOrder: the amend request runs only on confirm, isLoading is
     * true for the request's duration, and success sets isAmending.
     */
    override fun showOrderSummary(e: OrderDetails) {
        alertMessageNavigator.showConfirmationDialog(
            titleResId = R.string.history_order_details_amend_order_alert_title,
            bodyResId = R.string.history_order_details_amend_order_alert_message,
            confirmResId = R.string.history_order_details_amend_order_alert_edit_button_title,
            cancelResId = R.string.application_cancel_button_title,
            onConfirmClicked = {
                val code = e.code
                ordersInteractor
                    .amendOrder(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { isLoading.value = true }
                    .doFinally { isLoading.value = false }
                    .subscribe({
                        isAmending.value = true
                    }, {
                        handleError(it)
                    })
                    .also { disposables.add(it) }
            },
        )
    }

    override val dialogVisibility: MutableLiveData<Boolean> get() = productHandler.addingPromotionProgress

    /**
     * Dispatches by type: chosen backend reason codes get a dialog, other backend and API errors
     * go to unifiedErrorHandler, and any other throwable goes to the retry handler.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is BackendException.AmendOrderException -> {
                // For the three listed reason codes the message shows in an untitled info dialog
                // and the method returns, skipping unifiedErrorHandler; any other code falls
                // through to it.
                when (throwable.reasonCode) {
                    "slotFreezeTimeExpired", "invalidOrderCode", "AccessDeniedError" -> {
                        alertMessageNavigator.showInfoDialog(
                            null,
                            throwable.message,
                            R.string.application_error_dialog_positive_button_title,
                        )
                        return
                    }
                }

                unifiedErrorHandler.onHandle(throwable)
            }

            is BackendException.CancelOrderException -> {
                // Only AccessDeniedError shows the exception's own title and message; other cancel
                // failures are handled generically.
                if (throwable.reasonCode == "AccessDeniedError") {
                    alertMessageNavigator.showInfoDialog(
                        throwable.title,
                        throwable.message,
                        R.string.application_error_dialog_positive_button_title,
                    )
                } else {
                    unifiedErrorHandler.onHandle(throwable)
                }
            }

            is ApiException -> {
                // A failed cart recreation from an order shows a fixed, cancelable reorder alert
                // instead of the server message.
                if (throwable.reasonCode == "unableToRecreateCartFromOrder") {
                    alertMessageNavigator.showAlert(
                        R.string.history_order_details_reorder_alert_title,
                        R.string.history_order_details_reorder_alert_message,
                        R.string.history_order_details_reorder_alert_cancel_button,
                        isCancelable = true,
                    )
                } else {
                    unifiedErrorHandler.onHandle(throwable)
                }
            }

            else -> {
                // The retry handler can report loading changes and error items back through the
                // callbacks set in init.
                retryErrorHandler.handle(throwable, null)
            }
        }
    }

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
        // Navigation uses only the promotion code.
        historyOrderDetailsNavigation.showRecommendations(potentialPromotionInfo.code)
    }

    override fun onFavouriteClicked(product: ProductItem) {
        productHandler.onFavouriteClicked(product)
    }

    override fun onBack() {
        productHandler.onBack()
    }

    override fun onItemStateChanged(
        isExpanded: Boolean,
        sectionTitle: ExpandableSectionTitle,
        noTitle: Int,
    ) {
        // Works on a mutable copy of the current rows, empty when no state exists, and publishes
        // the result as CONTENT even if it ends up empty.
        val currList = orderDetailsState.value?.data.orEmpty().toMutableList()

        // When collapsed and the title is not in the list, indexOf gives -1, so the children are
        // inserted at position 0.
        if (isExpanded) {
            // the section is expanded, so its content is removed to collapse it
            currList.removeAll(sectionTitle.children)

            orderDetailsState.value =
                UiState(
                    data = currList,
                    state = ScreenState.CONTENT,
                )
        } else {
            // the section is collapsed, so its content is inserted right after the title
            currList.addAll(currList.indexOf(sectionTitle).plus(1), sectionTitle.children)

            orderDetailsState.value =
                UiState(
                    data = currList,
                    state = ScreenState.CONTENT,
                )

            // Only expanding scrolls, to the position passed as noTitle.
            scrollPosition.value = noTitle
        }
    }

    /**
     * Reads status and dispatch type from the first OrderDateSection and whether any
     * OrderMapSection exists, loads the map-tracking flag, then calls track; returns without
     * tracking if no rows have been published yet.
     */
    fun trackTrackingAvailability(track: (String?, String?, Boolean, Boolean, Boolean) -> Unit) {
        val rows = orderDetailsState.value?.data ?: return

        val shouldTrack = rows.filterIsInstance<OrderMapSection>().isNotEmpty()

        val status =
            rows
                .filterIsInstance<OrderDateSection>()
                .firstOrNull()
                ?.order
                ?.status
        val dispatchType =
            rows
                .filterIsInstance<OrderDateSection>()
                .firstOrNull()
                ?.order
                ?.dispatchType

        ordersInteractor
            .configRepository
            .loadConfiguration("feature.delivery.tracking.map.show")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Config text becomes true only for "true" ignoring case, null becomes false, and
                // the third argument is always true.
                track(status, dispatchType, true, (it?.toBoolean()).orFalse(), shouldTrack)
            }, {})
            .also { disposables.add(it) }
    }

    /**
     * Loads one order with retries through retryWithErrorHandler, refreshes the delivery type
     * before the rows are used, starts live tracking when a map row exists, then publishes the
     * rows.
     */
    fun loadOrderDetails(
        id: String,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        val observer =
            ordersInteractor
                .getOrderDetails(id)
                .retryWithErrorHandler(retryErrorHandler, ::handleError)
                .flatMap { orderDetails ->
                    timeSlotDeliveryTypeStateHandler.refreshDeliveryType().toSingleDefault(orderDetails)
                }
                .map { rows ->
                    // rows of type 400 hold the delivery map section that drives live tracking
                    val mapRow = rows.firstOrNull { it.rowType == 400 }
                    if (mapRow != null) {
                        val mapSection = mapRow as OrderMapSection
                        // Clearing first keeps a single tracking stream, so a reload replaces the
                        // previous one; each tracking emission republishes rows through
                        // applyOrderDetails.
                        trackingDisposable.clear()
                        trackingDisposable.add(
                            ordersInteractor
                                .observeOrderTracking(mapSection, rows)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    applyOrderDetails(it)
                                }, {
                                    handleError(it)
                                }),
                        )
                    }
                    rows
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    performanceMonitor.startTrace("view_order_details", null)
                    // onSuccess runs at subscription, before any result, and onError runs once the
                    // load ends with either outcome; observeRetry uses the pair to show and hide
                    // refreshing.
                    onSuccess()
                }
                .doOnEvent { _, _ ->
                    onError()
                }
                .doOnError {
                    // The trace started at subscription ends here with an error marker, or with a
                    // success marker after the rows are published.
                    performanceMonitor.stopTrace("view_order_details", "error_type")
                }
                .subscribe({ rows ->
                    TrackingUtils.trackPerformance(
                        analyticsTracker,
                        "[PERF] HTTP: Order details",
                        "[PERF] Overall: Order details",
                        "leave_action",
                    )
                    TrackingUtils.trackPerformanceThen(
                        analyticsTracker,
                        "[PERF] UI post-render: Order details",
                        "[PERF] Overall: Order details",
                        "enter_action",
                    ) {}
                    applyOrderDetails(rows)
                    if (isOrderDetailsLoaded.value == false) {
                        refreshTracking()
                    }
                    performanceMonitor.stopTrace("view_order_details", "success_type")
                    isOrderDetailsLoaded.value = true
                    isLoading.value = false
                }, ::handleError)
        // Registering here makes this load the one cancelled by the next call or by onCleared.
        loadDisposable.update(observer)
    }

    /**
     * Each true emission from delivery-type changes reloads the order held in orderCode; false
     * emissions are ignored.
     */
    fun observeRetry() {
        timeSlotDeliveryTypeStateHandler
            .observeDeliveryTypeChanges()
            .observeOn(Schedulers.io())
            .subscribe { retry ->
                if (retry) {
                    // Emissions are handled on an IO thread, which is why the callbacks below use
                    // postValue rather than setValue.
                    val orderId = orderCode.value.orEmpty()

                    loadOrderDetails(
                        id = orderId,
                        onSuccess = {
                            isRefreshing.postValue(true)
                        },
                        onError = {
                            isRefreshing.postValue(false)
                        },
                    )
                }
            }.also { retryDisposables.add(it) }
    }

    /**
     * Requests a route from a default LocationCoordinates origin; isRefreshing is true while it
     * runs and false after either outcome.
     */
    fun loadDeliveryMap() {
        val origin = LocationCoordinates()
        ordersInteractor
            .getDirectionsRoute(origin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isRefreshing.value = true
            }
            .subscribe({
                isRefreshing.value = false
            }, {
                isRefreshing.value = false
            }).also { disposables.add(it) }
    }

    // Called when an order load ends, whatever its result: the pull-to-refresh indicator goes away.
    fun handleUpdateOrderRefreshState() {
        isRefreshing.value = false
    }

    // Called when the screen pauses: rows still waiting for a package refetch are dropped.
    fun flushOrders() {
        pendingOrderDetails.clear()
    }

    /**
     * Sends the same tracking events that showMessage sends before reordering.
     */
    fun refreshTracking() {
        trackTrackingAvailability(::onTrack)
    }

    override fun onRefresh() = onRefresh2()

    override fun onRetry() = productHandler.onRetry()

    override fun onRefresh2() {
        productHandler.onRefresh()
    }

    /**
     * update(null) disposes the current load without replacing it; the tracking and retry holders
     * are disposed here because they are separate from disposables.
     */
    override fun onCleared() {
        super.onCleared()
        loadDisposable.update(null)
        trackingDisposable.dispose()
        retryDisposables.dispose()
    }

    /**
     * Sends the post-render leave performance event, then, through trackStopOrderDetails, the
     * overall leave event.
     */
    override fun onDismiss() {
        TrackingUtils.trackPerformanceThen(
            analyticsTracker,
            "[PERF] UI post-render: Order details",
            "[PERF] Overall: Order details",
            "leave_action",
            ::trackStopOrderDetails,
        )
    }

    private fun trackStopOrderDetails() {
        analyticsTracker.execute(PerfTraceEvent("[PERF] Overall: Order details", "leave_action"), null)
    }

    override fun onQuantityUpdated(
        productId: Int,
        product: CartProduct2,
    ) {
        productHandler.onQuantityUpdated(productId, product)
    }

    /**
     * With trackTrace always true from trackTrackingAvailability, the order-tracking event goes
     * out whenever the config flag is on, while the map event also needs a map row; a missing
     * status or dispatch type is sent as an empty string.
     */
    private fun onTrack(
        status: String?,
        dispatchType: String?,
        trackTrace: Boolean,
        shouldShow: Boolean,
        shouldTrack: Boolean,
    ) {
        if (trackTrace && shouldShow) {
            analyticsTracker.execute(TrackOrderTracking(status.orEmpty(), dispatchType.orEmpty()), null)
        }
        if (shouldTrack && shouldShow) {
            analyticsTracker.execute(TrackMapTracking(dispatchType.orEmpty()), null)
        }
    }
}
