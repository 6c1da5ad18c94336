/*
 * Holds the orders screen state. It checks login, loads the first page of orders, and renders open
 * and completed orders into one list exposed through LiveData. loadOrders builds an Rx chain whose
 * steps are the small handler classes; these read and write this model's public fields such as
 * firstLoading, contentState, currentPage and totalPages. renderOrders merges each page into lists
 * kept in contentDecorator, so rows persist between calls until they are cleared. On construction
 * the model subscribes to page requests, login state and the retry handler's callbacks, and every
 * subscription is added to disposables.
 */
package orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.orders.OpenOrdersListEvent
import app.data2.SingleLiveEvent
import app.di.providers2.LoginStore
import app.listing2.ObneTiaListener
import app.module.LogSink
import app.navigation16.OrdersScreen
import app.orders.OrderDetailsViewModel
import app.orders.OrdersLoader
import app.orders2.OrdersData
import app.orders2.SectionHeaderRow
import app.orders2.TitleRow
import errorcontainer.ErrorContainerNavigation
import app.performance.trace.PerformanceTracer
import app.recipes.toggle.MealRecipesToggleUseCases
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.dto.order.Order
import be.dralera.core.model.retrofit.response.OrdersResponse
import be.dralera.my.R
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import a9.LoyaltyErrorHandler
import errorhandling.withRetry
import home3.PageAction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listitem.ListItem2 as ListItem
import orders2.OrdersNavigator
import orderscallbacks.ErrorCallbacks
import orderscallbacks.OrdersActions
import orderscallbacks.OrdersEvents
import app.usecase.executeWithoutParams
import ui.state.ScreenState
import ui.state.UIState as UiState
import app.misc.isTrue
import javax.inject.Inject

import io.reactivex.subjects.BehaviorSubject

class OrdersViewModel @Inject constructor(
    log: LogSink,
    internal val ordersInteractor: OrderDetailsViewModel,
    private val contentDecorator: OrderLists,
    internal val ordersNavigation: OrdersNavigator,
    private val loginNavigation: ObneTiaListener,
    private val loginState: LoginStore,
    val performanceMonitor: PerformanceTracer,
    private val retryErrorHandler: LoyaltyErrorHandler,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases
) : BaseViewModel(log), OrdersActions, ErrorCallbacks, OrdersEvents, ErrorContainerOwner {

    override fun onViewCreated() {
        // no implementation
    }

    var isLoggedIn = false

    /**
     * refresh and showShoppingLists are delegated to this container; it is built with shopping
     * lists hidden.
     */
    private val errorContainer = TileErrorViewModel(
        errorContainerNavigation = errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase = checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker = analyticsTracker,
        isShoppingListsVisible = false
    )
    /**
     * Filled by retryErrorHandler's onErrorItem callback, set in init.
     */
    internal val errorItemLiveData = MutableLiveData<ErrorItem?>()

    /**
     * loadOrders resets this and totalPages to 0; OrdersPageLoadedHandler sets both from each
     * page's pagination.
     */
    var currentPage = 0

    var totalPages = 0

    /**
     * Posted by retryErrorHandler's onLoadingChanged callback.
     */
    internal val retryVisible = MutableLiveData<Boolean>()

    val contentState = MutableLiveData<UiState<ListItem>>()

    val firstLoading = MutableLiveData<Boolean>()

    /**
     * Each page number emitted here is handled on the io scheduler by LoadPageAction; being a
     * BehaviorSubject, it also replays the latest number to a new subscriber.
     */
    internal val pageRequests = BehaviorSubject.create<Int>()

    val nextPageLoading = MutableLiveData<Boolean>()

    var isRefreshing = false

    /**
     * Starts as false in init, and becomes true only when content rows are posted.
     */
    val contentVisible: MutableLiveData<Boolean> = MutableLiveData()

    val pageActions = SingleLiveEvent<PageAction>()

    /**
     * Not authorized, or a null isAuthorized, posts UNAUTHORIZED and returns. Null orders, or both
     * lists null or empty, post EMPTY. Otherwise the list is two titled sections, each holding its
     * rows or an empty-section header. That list always has at least four rows, so it posts
     * CONTENT.
     */
    fun renderOrders(data: OrdersData?, isIgnorePerformance: Boolean) {
        val listItems: List<ListItem> = if (data?.isAuthorized.isTrue()) {
            val orders = data?.orders
            if (orders == null) {
                listOf()
            } else {
                val myOrdersList = orders.openOrders
                val myOldOrdersList = orders.completedOrders

                if ((myOrdersList.isNullOrEmpty() && myOldOrdersList.isNullOrEmpty())) {
                    listOf()
                } else {
                    contentDecorator.apply {
                        // True starts from empty lists, as for a fresh first page; false appends
                        // this page to the rows kept from earlier pages.
                        if (isIgnorePerformance) {
                            items.clear()
                            savedOldOrders.clear()
                            pendingOrders.clear()
                        }

                        // update saved orders
                        if (!myOldOrdersList.isNullOrEmpty()) {
                            // An order that now arrives as completed is dropped from pending, so
                            // it never shows in both sections. For example, pending ids [A, B, C]
                            // and completed ids containing B give positions [1], which leaves [A,
                            // C].
                            val duplicatesPositions = mutableListOf<Int>()
                            val oldSetOfIDs = myOldOrdersList.map { it.id }

                            pendingOrders.forEachIndexed { index, item ->
                                if (oldSetOfIDs.contains(item.id)) {
                                    duplicatesPositions.add(index)
                                }
                            }

                            // remove from the end so the remaining positions stay valid
                            duplicatesPositions.asReversed().forEach {
                                pendingOrders.removeAt(it)
                            }

                            // Completed rows build up page after page.
                            savedOldOrders.addAll(myOldOrdersList)
                        }

                        // update pending orders
                        orders.openOrders?.let {
                            // This page's open orders are added after the removal, so the
                            // duplicate check only touches rows from earlier pages.
                            pendingOrders.addAll(it)
                        }

                        // reset items list
                        items.clear()

                        // add items
                        items.add(
                            TitleRow(R.string.my_orders_open_holder, 374, "OpenOrdersTitleId")
                        )

                        if (pendingOrders.isEmpty()) {
                            items.add(
                                SectionHeaderRow(
                                    R.string.my_orders_empty_open_holder,
                                    R.drawable.ic_ic_ml_orders_clock,
                                    372,
                                    "OpenOrdersEmptyId"
                                )
                            )
                        } else {
                            items.addAll(pendingOrders)
                        }

                        items.add(
                            TitleRow(R.string.my_orders_completed_holder, 375, "CompletedOrdersTitleId")
                        )

                        if (savedOldOrders.isEmpty()) {
                            items.add(
                                SectionHeaderRow(
                                    R.string.my_orders_empty_completed_holder,
                                    R.drawable.ic_ic_ml_orders_tick,
                                    373,
                                    "CompletedOrdersEmptyId"
                                )
                            )
                        } else {
                            items.addAll(savedOldOrders)
                        }
                    }.items
                }
            }
        } else {
            contentState.postValue(UiState(listOf(), ScreenState.UNAUTHORIZED))
            contentVisible.postValue(false)
            return
        }

        // Empty only through the null or empty-orders branches above.
        if (listItems.isEmpty()) {
            contentState.postValue(UiState(listOf(), ScreenState.EMPTY))
            contentVisible.postValue(false)
        } else {
            contentState.postValue(UiState(listItems, ScreenState.CONTENT))
            contentVisible.postValue(true)
        }
    }

    /**
     * Navigation waits until the login check succeeds, without looking at its result; a failure
     * goes to handleError.
     */
    override fun onOrderClicked(order: Order) {
        ordersInteractor.checkLoginStateUseCase.executeWithoutParams()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ordersNavigation.navigateToOrderDetails(order.id, false) },
                ::handleError
            ).also(disposables::add)
    }

    /**
     * The newest order: the first row of page 0, open orders before completed ones. Fails with
     * NoSuchElementException when the user has none.
     */
    internal val lastOrder: Single<Order>
        get() = OrdersLoader(ordersInteractor, 0)(true)
            .map { it.orders?.openOrders.orEmpty().plus(it.orders?.completedOrders.orEmpty()).first() }

    /** The last order shown beside the list; null until it has loaded. */
    val lastOrderData = MutableLiveData<Order?>()

    /**
     * setValue is used, so this must run on the main thread.
     */
    fun setOrder(order: Order) {
        lastOrderData.value = order
    }

    /** Having no last order is not a screen error; it is only logged. */
    fun onLastOrderError(throwable: Throwable) {
        log.error(throwable.message)
    }

    /**
     * Resets paging first. It then checks login, loads page 0, and retries through
     * retryErrorHandler. The handlers run on the main thread: on subscribe, the trace starts and
     * loading shows; on any end, first loading clears; on error, the trace stops as an error.
     * Results then go to FirstOrdersPageLoadedHandler or ErrorReceiver.
     */
    fun loadOrders() {
        currentPage = 0
        totalPages = 0
        ordersInteractor.checkLoginStateUseCase.executeWithoutParams()
            .flatMap(OrdersLoader(ordersInteractor, 0))
            .withRetry(retryErrorHandler, ::handleError)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(FirstLoadingHandler(this, false))
            .doOnEvent(OrdersResultHandler(this))
            .doOnError(FirstLoadErrorHandler(this))
            .subscribe(FirstOrdersPageLoadedHandler(this), ErrorReceiver(this))
            .also(disposables::add)
    }

    override fun refresh() = errorContainer.refresh()

    /**
     * The login flag set in init decides between opening the orders screen and calling accept(0).
     */
    override fun onAccountClicked() = if (isLoggedIn) {
        loginNavigation.onProductOpened(OrdersScreen())
    } else {
        loginNavigation.accept(0)
    }

    override fun showShoppingLists(): LiveData<Boolean> {
        return errorContainer.showShoppingLists()
    }

    override fun onShopTabClicked() {
        pageActions.postValue(
            PageAction(page = "Shop", action = -1)
        )
    }

    fun trackContentShown() {
        // Reads the last value already applied; a postValue still pending on the main thread is
        // not seen yet.
        val event = OpenOrdersListEvent(expanded = (contentState.value?.state == ScreenState.CONTENT))
        analyticsTracker.execute(event, null)
    }

    override fun onResume() {}

    init {
        // The login check runs once at creation; its result sets isLoggedIn, which decides where
        // the account button leads.
        ordersInteractor.checkLoginStateUseCase.executeWithoutParams()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loggedIn -> isLoggedIn = loggedIn }, ::handleError)
            .also(disposables::add)

        // Page loads run on the io scheduler, off the thread that emits the request.
        pageRequests.observeOn(Schedulers.io())
            .subscribe(LoadPageAction(this))
            .also(disposables::add)

        // Every login state change goes to OnLoginResultHandler.
        loginState.loginState
            .subscribe(OnLoginResultHandler(this))
            .also(disposables::add)

        // Set directly, so observers start from hidden content before any load result arrives.
        contentVisible.value = false

        // The retry handler reports loading and error items straight into this model's LiveData.
        retryErrorHandler.apply {
            onLoadingChanged = retryVisible::postValue
            onErrorItem = errorItemLiveData::postValue
        }

        // The container adds its subscriptions to this model's disposables, so they are cleared
        // together.
        errorContainer.setDisposablesProvider { disposables }
    }
}
