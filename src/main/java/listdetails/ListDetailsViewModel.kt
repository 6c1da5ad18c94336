/*
 * Backs a shopping list details screen: it loads the list's products through the interactor into
 * productsState, keeps cart, delivery and tile flags in LiveData, and forwards cart actions to
 * productHandler, which also supplies the ProductCartView members by delegation. At construction
 * it subscribes to several interactor streams and configuration values and adds each subscription
 * to disposables. listId must be set before loadListProducts or onTileClicked runs. Failed loads
 * and actions go through handleError or the cart-not-found retry, and the retry paths call
 * onAction, which clears productsState and loads again. First-render performance tracking is gated
 * by isFirstRender, which trackUiRender updates.
 */
package listdetails

import listitem.ListItem2 as ListItem

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.navigation16.ErrorDialogPresenter
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.analytics.mapper.AnalyticsProductMapper
import app.ui.base.BaseViewModel
import analytics.product.AppAddProductsToBasket
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import be.dralera.feature.lists.R
import be.dralera.feature.lists.models.ui.ShoppingListTileContract
import app.selection2.ProductSelectionStore
import app.binding.combine.zip as combine
import common.resumeOnCartNotFound
import app.binding.combine.toApiErrorResponse
import app.address.error.AppException
import app.address.error.Listener
import events.AppTrackEvent
import app.misc.isTrue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import listcontract.ListDetailsErrorListener
import listcontract.ListDetailsView
import livedata.ObservableSourceHolder
import app.module.CrashReporter
import app.module.LogSink
import app.list2.ListCallbacks
import tracking2.ParentEvent as PerformanceEvent
import perf.trackPerformance
import perf.trackUiPerformance
import app.performance.trace.PerformanceTracer
import cart2.CartProductViewModel
import cart2.ProductCartView
import productlist.ProductListListener
import app.cart.gift.CartProduct2 as CartProduct
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import product.QuantityCalculator
import app.platform.StringProvider
import app.selection.SelectionStore
import ui.state.ScreenState
import ui.state.UIState as ViewModelState
import javax.inject.Inject
import kotlin.properties.Delegates

class ListDetailsViewModel @Inject constructor(
    internal val interactor: ListDetailsUseCases,
    internal val productHandler: CartProductViewModel,
    private val quantityLimitHandler: QuantityCalculator,
    private val listErrorHandler: UnifiedErrorHandler,
    private val remoteLogger: CrashReporter,
    internal val listDetailsNavigation: ListCallbacks,
    log: LogSink,
    internal val stringRepository: StringProvider,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    internal val performanceMonitor: PerformanceTracer,
    private val analyticsProductDataMapper: AnalyticsProductMapper,
    internal val alertMessageNavigator: ErrorDialogPresenter,
    internal val timeSlotDeliveryTypeStateHandler: SelectionStore,
    internal val bottomTabStateSingleton: ProductSelectionStore,
) : BaseViewModel(log),
    ListDetailsView,
    ListDetailsErrorListener,
    ProductListListener,
    ProductCartView by productHandler,
    Listener,
    ShoppingListTileContract {

    /**
     * lateinit, so reading it in buildProductsObservable or onTileClicked before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listId: String

    /**
     * Delegates.notNull throws IllegalStateException if read before the first write; it is written
     * by the mealTileShown setter and by the tile stream subscription in init.
     */
    private var isMealShoppingListNavigationTileShown: Boolean by Delegates.notNull()

    /**
     * The screen arguments decide whether the meal shopping list tile is shown. The flag is set at
     * once, for the load that follows, and also pushed to the interactor's tile stream.
     */
    internal var mealTileShown: Boolean
        get() = isMealShoppingListNavigationTileShown
        set(value) {
            isMealShoppingListNavigationTileShown = value
            // The field is written directly first, so a load started right away sees the new value
            // without waiting for the stream's io-to-main hop; distinctUntilChanged in init drops
            // repeated values.
            interactor.observeFetchProposePackageStateUseCase.onNext(value)
        }

    val title = MutableLiveData<String>()

    // Short notices for the list screen, such as a removed product; the fragment shows each one
    // as a message.
    val titleLiveData = MutableLiveData<String>()

    internal val selectedProducts = mutableListOf<Any>()

    /**
     * Built with the constructor reference from productHandler's quantity and promotion LiveData,
     * whose observation starts in init.
     */
    internal val combinedCartInfo: MediatorLiveData<CartProductsQuantityInfo> =
        combine(productHandler.quantitiesInCart, productHandler.promotionsByCode, ::CartProductsQuantityInfo)
    /**
     * Receives the result of the feature toggle lookup made in init.
     */
    internal val progressVisible = MutableLiveData<Boolean>()
    internal val fastDeliveryEnabled = MutableLiveData<Boolean>(false)
    /**
     * Filled once in init from a configuration string parsed as an Int.
     */
    internal val maxProductQuantity = MutableLiveData<Int>()

    val compositeDisposable = CompositeDisposable()
    /**
     * Stays true until trackUiRender runs with "leave_action"; it gates the performance tracking
     * in loadListProducts and onCartUpdated.
     */
    internal var isFirstRender: Boolean = true
    /**
     * onBackClicked asks navigation for a refresh only when this is non-null.
     */
    var pendingListId: String? = null
    internal var hasLoaded = false

    init {
        productHandler.observeQuantities()
        productHandler.observePromotions()

        // Each emitted product and flag pair goes to productAddedEvent; a stream error ends this
        // subscription and goes to handleError.
        interactor.observeProductsForGetDataListUseCase
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { productAddedEvent.value = it },
                { handleError(it) }
            )
            .also {
                disposables.add(it)
            }

        // Cart count errors are only logged, so no dialog is shown for them.
        interactor.observeFetchCartStateUseCase
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { itemCount.value = it },
                { remoteLogger.logException(it) }
            )
            .also {
                disposables.add(it)
            }

        // Keeps the tile flag in step with values pushed through mealTileShown.
        interactor.observeFetchProposePackageStateUseCase
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isMealShoppingListNavigationTileShown = it },
                { handleError(it) }
            )
            .also {
                disposables.add(it)
            }

        // The toggle value is posted to progressVisible; errors go to handleError.
        interactor.getCurrentFeatureToggleValueUseCase.execute(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(progressVisible::postValue, { handleError(it) })
            .also {
                disposables.add(it)
            }

        // Errors here are only logged, and fastDeliveryEnabled keeps its false default.
        interactor.observeFastDeliveryServiceUseCase
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fastDeliveryEnabled::postValue, remoteLogger::logException)
            .also {
                disposables.add(it)
            }

        // A value that is not a number makes String::toInt throw NumberFormatException inside map;
        // it reaches logException and maxProductQuantity stays unset.
        interactor.loadConfigurationUseCase
            .execute("feature.fast.delivery.maxProductQuantity")
            .map(String::toInt)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(maxProductQuantity::postValue, remoteLogger::logException)
            .also {
                disposables.add(it)
            }

        // Each emission first hides the error view, then is handed to a LaunchConsumer built with
        // this view model.
        interactor.checkIfTimeslotReservationToLaunch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { errorVisible.value = false }
            .subscribe(
                { LaunchConsumer(this@ListDetailsViewModel)(it) },
                { handleError(it) }
            )
            .also {
                disposables.add(it)
            }
    }

    /**
     * Reads listId and the tile flag when called, so each pipeline built in loadListProducts uses
     * the values current at that moment.
     */
    private fun buildProductsObservable(): Single<ViewModelState<ListItem>> {
        return interactor.getListProducts(listId, isMealShoppingListNavigationTileShown)
            .map { ViewModelState(it, ScreenState.CONTENT) }
    }

    internal fun loadListProducts() {
        // The HTTP and overall timers start only for the first render; later reloads skip them.
        if (isFirstRender) {
            analyticsTracker.trackPerformance(
                "[PERF] HTTP: List details",
                "[PERF] Overall: List details",
                "enter_action"
            )
        }
        // The delivery type state refresh must complete before the list is emitted;
        // toSingleDefault then passes the same list on.
        val productsSingle = buildProductsObservable()
            .flatMap { listProducts ->
                timeSlotDeliveryTypeStateHandler.refreshState().toSingleDefault(listProducts)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Used when the cart is missing: the cart is refreshed and the list is loaded again
        val retrySingle = interactor.refreshCart()
            .ignoreElement()
            .andThen(buildProductsObservable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // retrySingle refreshes the cart and rebuilds the list without the delivery state refresh.
        productsSingle
            .resumeOnCartNotFound(retrySingle) {
                alertMessageNavigator.showErrorMessage(R.string.application_cart_not_found_error_dialog_message)
            }
            .doOnSubscribe {
                // The trace started here is stopped either in doOnError or in the success handler
                // below.
                performanceMonitor.startTrace("view_list_details", null)
                // LOADING is shown only when there is no state yet, so a reload keeps existing
                // content on screen unless onAction has cleared it first.
                if (productsState.value == null) {
                    productsState.value = ViewModelState(emptyList(), ScreenState.LOADING)
                }
            }
            .doOnError {
                performanceMonitor.stopTrace("view_list_details", "error_type")
            }
            .doOnSuccess {
                // Closes the HTTP timer opened before the request, only while still on the first
                // render.
                if (isFirstRender) {
                    analyticsTracker.trackPerformance(
                        "[PERF] HTTP: List details",
                        "[PERF] Overall: List details",
                        "leave_action"
                    )
                }
            }
            .subscribe(
                { listProducts ->
                    if (isFirstRender) {
                        // "enter_action" keeps isFirstRender true, so onCartUpdated can still
                        // close the UI timer later.
                        trackUiRender("enter_action") {}
                    }
                    productsState.value = listProducts
                    performanceMonitor.stopTrace("view_list_details", "success_type")
                },
                { error ->
                    when (error) {
                        is AppException.CartNotFoundException -> listErrorHandler.onHandle(
                            error.toApiErrorResponse(),
                            { onAction() },
                        )

                        is AppException.ListNotFoundException -> {
                            // Confirming the dialog closes the screen, since there is no list to
                            // show.
                            alertMessageNavigator.showCustomDialog(
                                titleMessageId = R.string.list_details_list_does_not_exist_alert_title,
                                bodyMessageId = R.string.list_details_list_does_not_exist_alert_message,
                                positiveMessageId = R.string.list_details_list_does_not_exist_alert_ok_button_title,
                                positiveListener = { listDetailsNavigation.close() },
                            )
                        }

                        else -> handleError(error)
                    }
                }
            )
            .also {
                disposables.add(it)
            }
    }

    /** Tracks the UI render time; only the "enter_action" keeps the first-render tracking active. */
    private fun trackUiRender(action: String, onCompleted: () -> Unit) {
        // Example: "enter_action" leaves the flag true; "leave_action" sets it false, so later
        // loads and cart updates track nothing.
        isFirstRender = action == "enter_action"
        analyticsTracker.trackUiPerformance(
            "[PERF] UI post-render: List details",
            "[PERF] Overall: List details",
            action,
            onCompleted
        )
    }

    internal fun trackStopListDetails() {
        // Closes the overall timer that loadListProducts opened.
        analyticsTracker.execute(PerformanceEvent("[PERF] Overall: List details", "leave_action"), null)
    }

    private fun trackAddToBasket(products: List<AnalyticsProductData>) {
        val trackedProducts: List<TrackedProduct> = analyticsProductDataMapper.mapAll(products)
        // basketEmpty is reported as true when the cart quantity map is empty before this
        // addition.
        val isFirstProduct = productHandler.quantitiesInCart.value?.isEmpty().isTrue()
        analyticsTracker.execute(
            AppAddProductsToBasket(
                screen = "my-lists",
                products = trackedProducts,
                basketEmpty = isFirstProduct
            ),
            null
        )
    }

    override fun onItemToggled(item: ProductItem, isSelected: Boolean) {
        productHandler.onItemToggled(item, isSelected)
    }

    override fun onQuantityUpdated(quantity: Int, item: CartProduct) {
        productHandler.onQuantityUpdated(quantity, item)
    }

    override fun onProductAdded(product: CartProduct, position: Int, quantity: Int) {
        productHandler.onProductAdded(product, position, quantity)
    }

    override fun onProductQuantityChanged(
        product: CartProduct,
        position: Int,
        quantity: Int,
        showLimitDialog: Boolean,
        source: String?,
        isSponsored: Boolean
    ) {
        // The current quantity is looked up by product code and is 0 when the product is not in
        // the cart; showLimitDialog is passed as openBasketScreen and trackAdobe is always false.
        // Example: adding to a product already at 2 passes 2 as currentQuantity.
        updateProductQuantity(
            product,
            position,
            quantity,
            productHandler,
            quantityLimitHandler,
            ::trackAddToBasket,
            productHandler.quantitiesInCart.value?.get(product.mainData.code) ?: 0,
            showLimitDialog,
            false
        )
    }

    /**
     * Adds the changed quantity of a list row to the cart, limited by the product's own maximum;
     * the row position is not needed for that. Tracks the quantity added over currentQuantity.
     */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    private fun updateProductQuantity(
        product: CartProduct,
        position: Int,
        quantity: Int,
        handler: CartProductViewModel,
        limitHandler: QuantityCalculator,
        trackAddToBasket: (List<AnalyticsProductData>) -> Unit,
        currentQuantity: Int,
        openBasketScreen: Boolean,
        trackAdobe: Boolean
    ) = ProductCartView.ProductCartHelper.addToBasket(
        product, quantity, product.mainData.maxQuantity, handler, limitHandler, trackAddToBasket,
        currentQuantity, openBasketScreen, trackAdobe
    )

    override fun onItemClicked(item: ProductItem) {
        // Only the product code is passed on; the second argument is always null.
        listDetailsNavigation.onFilterSelected(item.mainData.code, null)
    }

    override fun onFavouriteClicked(item: ProductItem) {
        productHandler.onFavouriteClicked(item)
    }

    override fun onBack() {
        productHandler.onBack()
    }

    override fun onAction() {
        // Clearing the state first makes the reload show LOADING again.
        productsState.value = null
        loadListProducts()
    }

    override fun onLimitReached(maxCount: Int) {
        productHandler.onLimitReached(maxCount)
    }

    override fun onCartUpdated() {
        // Only the first cart update after the first render closes the UI timer and then the
        // overall timer; after that isFirstRender is false.
        if (isFirstRender) {
            trackUiRender("leave_action", ::trackStopListDetails)
        }
    }

    override fun onError() {
        productHandler.onError()
    }

    /**
     * Every branch offers onAction as the retry, which reloads the whole list.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.ProductNotFoundException -> alertMessageNavigator.showCustomDialog(
                titleMessageId = R.string.list_details_no_product_alert_title,
                bodyMessageId = R.string.list_details_no_product_alert_message,
                positiveMessageId = R.string.list_details_no_product_alert_confirm,
                positiveListener = { onAction() },
            )

            is AppException.CartNotFoundException -> listErrorHandler.onHandle(
                throwable.toApiErrorResponse(),
                { onAction() },
            )

            else -> listErrorHandler.onHandle(throwable, { onAction() })
        }
    }

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
        // Only the promotion code is passed on.
        listDetailsNavigation.onErrorShown(potentialPromotionInfo.code)
    }

    override fun onRefreshRequested() {
        productHandler.onRefreshRequested()
    }

    val productsState = MutableLiveData<ViewModelState<ListItem>>()

    /**
     * The dialog follows productHandler's adding-in-progress state.
     */
    override val dialogVisibility: MutableLiveData<Boolean>
        get() = productHandler.addingInProgress

    override fun onBackClicked() {
        // refreshing is set to true on every call, even when no refresh is requested.
        refreshing.value = true
        if (pendingListId != null) {
            listDetailsNavigation.onRefresh()
        }
    }

    val itemCount = ObservableSourceHolder<Int>()
    val refreshing = ObservableSourceHolder<Boolean>()
    val errorVisible = ObservableSourceHolder<Boolean>()
    val productAddedEvent: MutableLiveData<Pair<CartProduct, Boolean>> = MutableLiveData()

    override fun onCleared() {
        // productHandler is cleared before the base class clears its own state.
        productHandler.onCleared()
        super.onCleared()
    }

    override fun onTileClicked(model: ListItem) {
        // Tracks the tap, then opens the link for the current listId.
        analyticsTracker.execute(AppTrackEvent.AppTapHowTo(), null)
        listDetailsNavigation.onLinkClicked(listId)
    }

    override fun onAddListToCart() {
        // Does nothing when no state has loaded; only CartProduct rows are sent, other row types
        // are dropped.
        productsState.value?.let { state ->
            val products = state.data.asSequence().filterIsInstance<CartProduct>()
            interactor.addProductsToCart(products.toList())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    performanceMonitor.startTrace("add_list_to_cart", null)
                    // The sequence is iterated again here, and tracking happens when the request
                    // is subscribed, so products are tracked even if adding them fails.
                    trackAddToBasket(products.map(listdetails.AnalyticsProductMapper).toList())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { performanceMonitor.stopTrace("add_list_to_cart", "success_type") },
                    { error ->
                        performanceMonitor.stopTrace("add_list_to_cart", "error_type")
                        // The trace is stopped before the error is shown, so a retry through
                        // onAction does not overlap it.
                        handleError(error)
                    }
                )
                .also {
                    disposables.add(it)
                }
        }
    }
}
