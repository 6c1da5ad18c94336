/*
 * Cart view model that inherits all cart behaviour from CartManager and gets its collaborators
 * through injection. Most dependencies are passed straight to the CartManager constructor. Only
 * the promo-code use case and the fast-delivery eligibility check are kept as public properties,
 * which lets callers such as AddProductAction reach the promo use case directly.
 */
package app.cart

import app.bindings.FastDeliveryCartItemsUseCase
import app.bindings.FastDeliveryEligibilityUseCase
import app.cart2.CartManager
import app.cart3.AddToCartUseCase
import app.cart3.CartClearMapper
import app.cart3.FetchCartFlow
import app.cart4.CartRefresher
import app.cartedit.EditModeMapper
import app.callables2.ConfigurationRepository
import app.session.SessionSyncUseCase
import app.session.StringToSessionMapper
import cart2.CartObservableUseCase
import cart2.FetchProposePackageDataUseCase
import cart2.PromoCodeUseCase
import cart2.ProposePackageCartUseCase
import cart2.ProposePackageDataUseCase
import cart2.ProposePackageListUseCase
import javax.inject.Inject
import product2.ProductFetcher

/**
 * The superclass call is positional, so its argument order must follow CartManager's parameters,
 * not this constructor's order. Parameters without val or private are not stored here and exist
 * only to be passed up.
 */
class ProductListViewModel @Inject constructor(
    val getProductsByPromoUseCase: PromoCodeUseCase,
    fetchCartHelper: CartRefresher,
    val checkIfTimeSlotReservationToLaunchUseCase: FastDeliveryEligibilityUseCase,
    private val getProductPlaceholdersUseCase: ProductFetcher,
    updateProductQuantityInCartUseCase: AddToCartUseCase,
    expirationSessionHelper: SessionSyncUseCase,
    saveLocallyAddedProductUseCase: StringToSessionMapper,
    addProductIdToListForGettingDataUseCase: FetchProposePackageDataUseCase,
    observeProductsQuantityInCartUseCase: CartClearMapper,
    observeProductsPackageInCartUseCase: CartObservableUseCase,
    observeFetchCartStateUseCase: FetchCartFlow,
    fetchProposePackageDataUseCase: ProposePackageDataUseCase,
    observeFetchProposePackageStateUseCase: ProposePackageCartUseCase,
    observeProductsForGetDataListUseCase: ProposePackageListUseCase,
    vibrationUseCase: EditModeMapper,
    observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    configurationRepository: ConfigurationRepository
) : CartManager(
    updateProductQuantityInCartUseCase,
    fetchCartHelper,
    expirationSessionHelper,
    saveLocallyAddedProductUseCase,
    addProductIdToListForGettingDataUseCase,
    observeProductsQuantityInCartUseCase,
    observeProductsPackageInCartUseCase,
    observeFetchCartStateUseCase,
    fetchProposePackageDataUseCase,
    observeFetchProposePackageStateUseCase,
    observeProductsForGetDataListUseCase,
    vibrationUseCase,
    observeFastDeliveryServiceUseCase,
    configurationRepository
)
