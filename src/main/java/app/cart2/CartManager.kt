/*
 * Gathers the cart use cases and repositories into public fields, which small mappers such as
 * CartItemQuantityMapper and ProductCodeLookupMapper read directly, and offers one combined add
 * operation. addProductToCart first hands the product and quantity to the add use case, then feeds
 * the emitted value to CartItemQuantityMapper. That mapper runs the sync from fetchCartHelper and
 * emits the value again. The class and the method are open, so a subclass may replace the whole
 * add flow.
 */
package app.cart2

import app.cart.gift.CartProduct2
import cart2.FetchProposePackageDataUseCase
import cart2.CartObservableUseCase
import cart2.ProposePackageDataUseCase
import cart2.ProposePackageCartUseCase
import cart2.ProposePackageListUseCase
import app.cart3.AddToCartUseCase
import app.cart3.CartClearMapper
import app.cart3.FetchCartFlow
import app.cart4.CartRefresher
import app.session.SessionSyncUseCase
import app.session.StringToSessionMapper
import app.cartedit.EditModeMapper
import app.bindings.FastDeliveryCartItemsUseCase
import app.callables2.ConfigurationRepository
import io.reactivex.Single

open class CartManager(val updateProductQuantityInCartUseCase: AddToCartUseCase,
                       val fetchCartHelper: CartRefresher,
                       val expirationSessionHelper: SessionSyncUseCase,
                       val saveLocallyAddedProductUseCase: StringToSessionMapper,
                       val addProductIdToListForGettingDataUseCase: FetchProposePackageDataUseCase,
                       val observeProductsQuantityInCartUseCase: CartClearMapper,
                       val observeProductsPackageInCartUseCase: CartObservableUseCase,
                       val observeFetchCartStateUseCase: FetchCartFlow,
                       val fetchProposePackageDataUseCase: ProposePackageDataUseCase,
                       val observeFetchProposePackageStateUseCase: ProposePackageCartUseCase,
                       val observeProductsForGetDataListUseCase: ProposePackageListUseCase,
                       val vibrationUseCase: EditModeMapper,
                       val observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
                       val configurationRepository: ConfigurationRepository){

    /**
     * The result is whatever the sync step emits. An error in the add step skips the sync and
     * reaches the subscriber as an error.
     */
    open fun addProductToCart(quantity: Int,
                              product: CartProduct2): Single<*>{
        // The add use case takes one Pair with the product first and the quantity second.
        return updateProductQuantityInCartUseCase.addProduct(Pair(product, quantity))
            // The local add is then synced to the server's cart.
            .flatMap { CartItemQuantityMapper(this).invoke(it) as Single<*> }
    }
}
