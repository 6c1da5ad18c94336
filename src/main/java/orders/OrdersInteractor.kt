package orders

import app.cart.gift.CartProduct
import app.cart.gift.OperationState
import app.orders.DriverLocationChangedFilter
import app.orders.DriverLocationRouteLoader
import app.orders.RouteUpdater
import be.dralera.core.model.dto.order.NewDriverLocation
import app.orders.OrderDetailsViewModel as OrderDetailsUseCases
import be.dralera.core.model.dto.cart.FetchState
import be.dralera.core.model.dto.order.OrderDetails
import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.dto.place.LocationCoordinates
import be.dralera.core.model.reference.Currency
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import listitem.ListItem2
import order.sections.OrderMapSection
import javax.inject.Inject

/**
 * The order details screen's access to its use cases, which the app keeps together in
 * [OrderDetailsUseCases]. Streams are shaped here into what the screen's view model reads.
 */
class OrdersInteractor @Inject constructor(
    private val useCases: OrderDetailsUseCases,
) {

    // One signal per cart fetch: true when the fetch succeeded, false for loading and errors.
    val fetchCartState: Observable<Boolean>
        get() = useCases.observeFetchCartStateUseCase.execute(null).map { it.first is FetchState.Success }

    // True while a propose-package request is still being processed.
    val fetchProposePackageState: Observable<Boolean>
        get() = productsForGetDataList.map { it is OperationState.ProcessingState }

    // Each propose-package state change, for the product rows it concerns.
    val productsForGetDataList: Observable<OperationState>
        get() = useCases.observeFetchProposePackageStateUseCase.execute(null)

    val fastDeliveryService: Flowable<Boolean>
        get() = useCases.observeFastDeliveryServiceUseCase.execute(null)

    val configRepository: OrderConfigRepository
        get() = OrderConfigRepository(useCases.loadConfigurationUseCase)

    val currentCurrency: Single<Currency>
        get() = useCases.getCurrentCurrencyUseCase.execute(null)

    // The cancel request runs on its own; once the backend has cancelled the order, onCancelled
    // runs (the details screen loads the order again, now cancelled). A refusal (an order past its
    // cut-off, an unknown order) goes to onError, which shows it.
    fun cancelOrder(order: OrderDetails, onCancelled: Action, onError: (Throwable) -> Unit): Disposable =
        useCases.cancelOrderUseCase.execute(order.code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onCancelled, onError)

    fun amendOrder(code: String): Completable = useCases.amendOrderUseCase.execute(code)

    // A legal or help page (e.g. "orders_faqs") by its page code; the caller opens its url.
    fun getLegalPage(pageCode: String): Single<PageResponse> = useCases.loadLegalPageContentUseCase.execute(pageCode)

    // The reordered products come with the currency their prices are in.
    fun getReorderProducts(orderId: String): Single<Pair<List<CartProduct>, Currency>> =
        useCases.reorderPreviousOrderUseCase.execute(orderId)
            .zipWith(currentCurrency) { products, currency -> products to currency }

    // The rows of the order details screen, built by the app's order details mapper.
    fun getOrderDetails(orderId: String): Single<List<ListItem2>> =
        useCases.observeOrderDetails(orderId).cast(List::class.java).map { it.filterIsInstance<ListItem2>() }

    // Each track-and-trace update of the order's tracking device (the driver's position) that
    // moved the driver goes through the app's route steps: the stored route follows the driver,
    // or without one the Directions service is asked for the route from the driver to the order's
    // address; the route goes into the map row, leaving the other rows as they are. A failed step
    // leaves the map row without a route.
    fun observeOrderTracking(mapSection: OrderMapSection, rows: List<ListItem2>): Observable<List<ListItem2>> =
        useCases.getTrackTraceUseCase.execute(mapSection.order.trackingId)
            .toObservable()
            .concatMapSingle { trackTrace ->
                val changed = useCases.hasDriverLocationChangedUseCase.execute(trackTrace.location)
                Single.fromCallable { NewDriverLocation(changed.blockingGet().changed, trackTrace.location) }
            }
            .filter { DriverLocationChangedFilter(it) }
            .concatMapSingle { DriverLocationRouteLoader(useCases, mapSection)(it) }
            .concatMapSingle { RouteUpdater(useCases)(it) }
            .map<List<ListItem2>> { route -> useCases.orderDetailsWithMapSectionMapper.attachRoutes(rows, route) }
            .onErrorReturn { useCases.orderDetailsWithMapSectionMapper.attachRoutes(rows, null) }

    // Like the app's route loader, the stored route is used whatever the origin.
    @Suppress("UNUSED_PARAMETER")
    fun getDirectionsRoute(origin: LocationCoordinates): Maybe<Route> = useCases.getLocalRouteUseCase.execute(null)
}
