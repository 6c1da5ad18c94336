package ingredients

import app.cart.gift.CartProduct2
import app.listrows.ProductItemRowModel
import app.cart3.CartClearMapper
import app.cart3.EnqueueCartFetchUseCase
import app.cart4.CartSource
import cart2.CartProductsUseCase
import app.session.CheckSessionExpiredUseCase
import app.session.StringToSessionMapper
import app.session.StartSessionUseCase
import app.callables.SessionSyncUseCase
import app.synomex.intermediate.IntermediateSortingDependencies
import app.synomex.intermediate.IntermediateProductsDependencies
import product.QuantityCalculator
import app.listrows.FilterListRowModel
import app.listrows.QuickFilterOptionRowModel
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import listitem.ListItem2
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class IngredientsProductInteractor @Inject constructor(
    val getIntermediateProductsUseCase: IntermediateProductsDependencies,
    val observeProductsQuantityInCartUseCase: CartClearMapper,
    val quantityLimitHandler: QuantityCalculator,
    val updateProductsQuantitiesInCartUseCase: CartProductsUseCase,
    val userCartHelper: CartSource,
    val fetchCartUseCase: EnqueueCartFetchUseCase,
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

        /** The checked products of items, as the add-to-list action asks for them. */
        @JvmName("checkedProductsIn")
        fun getCheckedProducts(items: List<*>): List<CartProduct2> = items.getCheckedProducts()
    }

    /**
     * The checked products of items as product code to quantity, for a shopping list; a product
     * that two ingredients share gets both quantities.
     */
    fun collectToSkuAndQuantities(items: List<*>): Map<String, Int> =
        items.getCheckedProducts().groupingBy { it.mainData.code }.fold(0) { sum, product -> sum + product.count }

    /**
     * The checked product rows of items as cart products, each with its ingredient's quantity. The
     * JVM name keeps it apart from the companion's static getCheckedProducts(List).
     */
    @JvmName("checkedProductsOf")
    fun getCheckedProducts(items: List<*>): List<CartProduct2> = items.getCheckedProducts()

    /**
     * Sets each product's cart quantity to its own count; gives the cart's quantities by product
     * code afterwards.
     */
    fun addToCart(products: List<CartProduct2>): Single<Map<String, Int>> =
        updateProductsQuantitiesInCartUseCase.execute(products.associateWith { it.count })

    /** The sorting options of the intermediate products, as one filter row. */
    suspend fun loadFilterOptions(): FilterListRowModel = loadFilterOptionsCoroutine()

    /** The filter row with only the option of the given row's code selected. */
    fun selectFilter(filters: List<QuickFilterOptionRowModel>, item: QuickFilterOptionRowModel): FilterListRowModel =
        selectFilterCoroutine(filters, item)

    /** The product rows of a recipe for the given servings, filtered by the selected options. */
    suspend fun loadIngredientProducts(
        recipeId: String,
        servings: Int,
        filters: List<QuickFilterOptionRowModel>,
        alreadyInKitchen: String
    ): List<ListItem2> = loadIngredientsProductCoroutine(recipeId, servings, filters, alreadyInKitchen)

    /** A copy of the list in which the given row's checked flag is flipped. */
    suspend fun toggleIngredient(items: List<ListItem2>, model: ProductItemRowModel): List<ListItem2> =
        toggleCheckedStatus(model, items)

    // The continuation does not suspend, so it returns the updated list at once.
    @Suppress("UNCHECKED_CAST")
    suspend fun toggleCheckedStatus(product: ProductItemRowModel, items: List<ListItem2>): List<ListItem2> =
        suspendCoroutineUninterceptedOrReturn { completion ->
            ToggleCheckedStatusContinuation(this, product, items.toMutableList(), null)
                .invoke(CoroutineScope(completion.context), completion as Continuation<MutableList<ListItem2>>)
        }

}
