package ingredients

import app.cart.gift.CartProduct2
import app.listrows.ProductItemRowModel
import app.cart3.CartClearMapper
import app.cart3.FetchCartUseCase2
import app.cart4.CartSource
import cart2.CartProductsUseCase
import app.session.CheckSessionExpiredUseCase
import app.session.StringToSessionMapper
import app.session.StartSessionUseCase
import app.callables.SessionSyncUseCase
import app.synomex.intermediate.IntermediateSortingDependencies
import app.synomex.intermediate.IntermediateProductsDependencies
import product.QuantityCalculator
import javax.inject.Inject

class IngredientsProductInteractor @Inject constructor(
    val getIntermediateProductsUseCase: IntermediateProductsDependencies,
    val observeProductsQuantityInCartUseCase: CartClearMapper,
    val quantityLimitHandler: QuantityCalculator,
    val updateProductsQuantitiesInCartUseCase: CartProductsUseCase,
    val userCartHelper: CartSource,
    val fetchCartUseCase: FetchCartUseCase2,
    val checkIsSessionExpiredUseCase: CheckSessionExpiredUseCase,
    val saveLocallyAddedProductUseCase: StringToSessionMapper,
    val startSessionUseCase: StartSessionUseCase,
    val syncDataUseCase: SessionSyncUseCase,
    val getIntermediateProductSortingOptionsUseCase: IntermediateSortingDependencies
) {

    /**
     * Item lists can hold rows of other types, which this filter skips.
     */
    companion object {
        @JvmStatic
        fun List<*>.getCheckedProducts(): List<CartProduct2> =
            filterIsInstance<ProductItemRowModel>()
                .filter {
                    // Unchecked rows and rows with quantity 0 or less are dropped.
                    it.ingredient.quantity > 0 && it.ingredient.checked
                }.map {
                    // The cart product takes the ingredient's quantity: a checked ingredient with
                    // quantity 3 gives a copy with quantity 3.
                    it.ingredient.product.copy(count = it.ingredient.quantity)
                }
    }

}
