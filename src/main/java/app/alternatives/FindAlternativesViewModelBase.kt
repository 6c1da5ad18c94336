/*
 * Builds a cart-aware view model base for finding alternatives by passing cart, session and
 * package use cases to CartManager. It is created through its @Inject constructor, so the injector
 * resolves each parameter by its type; parameter names don't have to match those types. The
 * alternative-specific use cases stay on the instance as public properties.
 */
package app.alternatives

import app.cart2.CartManager
import app.cart3.AddToCartUseCase
import app.cart3.CartClearMapper
import app.cart3.FetchCartFlow
import app.cart4.CartRefresher
import app.session.SessionSyncUseCase
import app.session.StringToSessionMapper
import app.bindings.FastDeliveryCartItemsUseCase
import app.callables2.ConfigurationRepository
import app.cartedit.EditModeMapper
import app.checkout2.CurrencyUseCase
import cart2.FetchProposePackageDataUseCase
import cart2.ProposePackageDataUseCase
import cart2.ProposePackageCartUseCase
import cart2.ProposePackageListUseCase
import cart2.CartObservableUseCase
import product2.ProductFetcher
import productlisting.ProductIndexProvider
import javax.inject.Inject

/**
 * Fourteen arguments are handed on to CartManager by position, in the order of the super call
 * rather than the order they are declared here: updateProductQuantityInCartUseCase goes first,
 * ahead of fetchCartHelper. Any reordering must match CartManager's parameter list exactly, or the
 * types will not line up.
 */
class FindAlternativesViewModelBase @Inject constructor(
    val getAllProductAlternativesUseCase: GetProductAlternativesUseCase,
    val getBasketProductById: CartProductsUseCase,
    addAlternativeProductToBasketUseCase: AddAlternativeProductToBasketUseCase,
    val addAlternativeProductToTimeslotUseCase: ReplacementSlotUseCase,
    getCurrentCurrencyUseCase: CurrencyUseCase,
    val getProductPlaceholdersUseCase: ProductFetcher,
    val getAlternativeProductPlaceholdersUseCase: ProductIndexProvider,
    fetchCartHelper: CartRefresher,
    val addAlternativeProductsToBasketUseCase: ReplaceCartProductUseCase,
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
    ):CartManager(updateProductQuantityInCartUseCase,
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
