package listdetails

import app.cart3.CartClearMapper
import cart2.CartProductsUseCase
import cart2.ProposePackageCartUseCase
import cart2.ProposePackageDataUseCase
import cart2.ProposePackageListUseCase
import app.cart3.FetchCartFlow
import app.cart3.EnqueueCartFetchUseCase
import app.cart4.CartSource
import app.callables.SessionSyncUseCase
import app.session.CheckSessionExpiredUseCase
import app.session.StartSessionUseCase
import app.session.StringToSessionMapper
import product.QuantityCalculator
import app.bindings.CartCountObservable
import app.bindings.FastDeliveryCartItemsUseCase
import app.bindings.FastDeliveryEligibilityUseCase
import app.config3.ConfigurationLoader
import app.featuretoggles.FeatureToggleFlowByType
import domain.auth.GuestStatusUseCase
import app.cart.gift.CartProduct2
import app.cart.gift.OperationState
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import be.dralera.feature.lists.models.ShoppingListTile
import listitem.ListItem2
import javax.inject.Inject

/**
 * Holds the list details use cases in one injected object. Reach each one by its property name;
 * several declared types are named differently, for example removeProductFromListUseCase is a
 * ListActionUseCase. Every property is a public val fixed at construction.
 */
class ListDetailsUseCases @Inject constructor(
    val loadListUseCase: ListDetailsUseCase,
    val observeProductsQuantityInCartUseCase: CartClearMapper,
    val userCartHelper: CartSource,
    val fetchCartUseCase: EnqueueCartFetchUseCase,
    val updateProductsQuantitiesInCartUseCase: CartProductsUseCase,
    val syncDataUseCase: SessionSyncUseCase,
    val saveLocallyAddedProductUseCase: StringToSessionMapper,
    val checkIsSessionExpiredUseCase: CheckSessionExpiredUseCase,
    val startSessionUseCase: StartSessionUseCase,
    val quantityLimitHandler: QuantityCalculator,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val removeProductFromListUseCase: ListActionUseCase,
    observeFetchCartStateUseCase: FetchCartFlow,
    observeFetchProposePackageStateUseCase: ProposePackageCartUseCase,
    observeProductsForGetDataListUseCase: ProposePackageListUseCase,
    val fetchProposePackageDataUseCase: ProposePackageDataUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val checkIfTimeslotReservationToLaunchUseCase: FastDeliveryEligibilityUseCase,
    val checkDispatchEmptyTypeUseCase: CartCountObservable
) {

    // Rows of the list loaded last; package-proposal events are matched against its products.
    private var loadedItems: List<ListItem2> = emptyList()

    /**
     * Product-added events of the package proposal: (product, true) while the product's proposal is
     * processing, (product, false) once it succeeded, after the proposed package sizes were
     * written onto the product. Error states are left to the proposal's own handling and emit
     * nothing here, so the stream keeps running.
     */
    val observeProductsForGetDataListUseCase: Observable<Pair<CartProduct2, Boolean>> =
        observeFetchProposePackageStateUseCase.execute(null).flatMap { state ->
            val code = when (state) {
                is OperationState.ProcessingState -> state.productId
                is OperationState.SuccessState -> state.productId
                else -> null
            }
            Observable.fromIterable(
                loadedItems.filterIsInstance<CartProduct2>().filter { it.mainData.code == code }.map { product ->
                    if (state is OperationState.SuccessState) {
                        product.mainData.selectedPackageSize = state.selectedPackage
                        product.mainData.availablePackageSize = state.availablePackage
                    }
                    Pair(product, state is OperationState.ProcessingState)
                }
            )
        }

    /** Number of product lines in the cart, on every cart change. */
    val observeFetchCartStateUseCase: Flowable<Int> =
        observeFetchCartStateUseCase.cartRepository.observeCartItems().map { it.size }

    /**
     * Whether the meal shopping list navigation tile is shown. The screen arguments decide it:
     * the view model pushes the flag here when the arguments are read.
     */
    val observeFetchProposePackageStateUseCase: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** Whether the cart holds fast-delivery items, on every cart change. */
    val observeFastDeliveryServiceUseCase: Flowable<Boolean> = observeFastDeliveryServiceUseCase.execute(null)

    /**
     * Emits once when a timeslot reservation should launch (fast delivery enabled and a delivery
     * type selected), paired with whether the cart's dispatch type is empty.
     */
    fun checkIfTimeslotReservationToLaunch(): Observable<TimeslotState> =
        checkIfTimeslotReservationToLaunchUseCase.execute(null).flatMapObservable(LaunchFlowMapper(this))

    /**
     * Loads the list's rows for the current cart. With showTile set, a non-empty list gets the
     * navigation tile right after its header. The rows are kept for the product-added events.
     */
    fun getListProducts(listId: String, showTile: Boolean): Single<List<ListItem2>> =
        userCartHelper.observeCart()
            .map(ListDetailsRequestMapper(listId))
            .flatMap(ExecuteListDetailsRef(loadListUseCase))
            .map { rows ->
                if (showTile && rows.isNotEmpty()) rows.toMutableList().apply { add(1, ShoppingListTile()) } else rows
            }
            .doOnSuccess { loadedItems = it }

    /** Reads the cart again from its refreshing source (used when the cart was not found). */
    fun refreshCart(): Single<UserCart> = userCartHelper.observeCartState()

    /**
     * Adds each available product with its selected package size on top of what the basket holds,
     * clamped to the product's limits (2 in the basket + package 3 gives 5 before clamping), then
     * asks for a cart sync so the fetch-cart state follows.
     */
    fun addProductsToCart(products: List<CartProduct2>): Completable =
        observeProductsQuantityInCartUseCase.execute(null).firstOrError()
            .map(BasketQuantityMapper(products, this))
            .flatMap { updateProductsQuantitiesInCartUseCase.execute(it) }
            .flatMap { userCartHelper.observeCart() }
            .map(FetchRequestMapper)
            .flatMapCompletable { fetchCartUseCase.execute(it) }

    /**
     * Pairs whether a timeslot reservation should launch with whether the dispatch type is empty.
     */
    data class TimeslotState(
        val isNeedLaunch: Boolean,
        val isDispatchTypeEmpty: Boolean
    )
}
