/*
 * Bundles the helpers, mappers and use cases that checkout code reads as public properties, all
 * injected through one constructor. It has no behavior of its own. The undo selection property is
 * the alternatives package's ClearCartUseCase under an alias, not the checkout3 one.
 */
package app.checkout3

import app.checkout.summary.CartItemPromoMapper
import javax.inject.Inject
import app.checkout.CheckoutDefaultsHelper
import product2.ProductFetcher
import domain.auth.GuestStatusUseCase
import app.alternatives.ClearCartUseCase as UndoAlternativeSelectionUseCase

class CartProductsUseCases @Inject constructor(
    val observeMissingProductsUseCase: CartHomePageUseCase,
    val checkoutDefaultsHelper: CheckoutDefaultsHelper,
    val cartProductMapper: CartItemPromoMapper,
    val getFullProductQuantityUseCase: CartRefreshUseCase,
    val getProductPlaceholdersUseCase: ProductFetcher,
    val undoAlternativeSelectionUseCase: UndoAlternativeSelectionUseCase,
    val checkLoginStateUseCase: GuestStatusUseCase
)
