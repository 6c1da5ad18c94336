/*
 * Keeps a recipe's ingredient rows in `sections` and derives from them whether anything is
 * selected and the bottom panel's visibility, button labels and total price. Cart, toggle,
 * favourite and quantity actions go to productHandler, through Kotlin delegation and explicit
 * overrides. Rows change in two ways: onResult toggles one ingredient, and onIngredientEvent
 * tracks a swap, shows an empty state, applies the chosen filter and reloads through
 * loadIngredients. recipeId and servingCount must be assigned, by initRecipe, before any load or
 * swap. `ready` is false while a reload runs and turns true once the product rows are in.
 */
package addingredients.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.callback3.ResultListener
import app.usecase.execute
import app.cart.gift.CartProduct2
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.synomex.recipes.R
import app.listrows.BottomPanelModel
import app.listrows.FilterListRowModel
import app.listrows.ProductItemRowModel
import app.listrows.QuickFilterOptionRowModel
import app.misc.isTrue
import app.misc.orZero
import app.module.LogSink
import app.platform.StringProvider
import app.recipe.actions.SwapAllIngredientsAction
import app.recipes.ingredients.AnalyticsDetailRecipeInteractor
import app.recipes.navigation.RecipesNavigation
import app.ui.base.BaseViewModel
import cart2.CartProductViewModel
import cart2.ProductCartView
import dorberix.SharedShoppingViewModel
import ingredients.IngredientsProductInteractor
import listitems.EmptyStateModel
import listitem.ListItem2
import synomex.interactor2.LoginStateChecker
import stores.Store
import ui.actions.ItemActionListener
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * ViewModel that shows certain ingredients of a recipe.
 */
class AddIngredientsViewModel @Inject constructor(
    logger: LogSink,
    val internalNavigation: RecipesNavigation,
    val stringRepository: StringProvider,
    val ingredientsProductInteractor: IngredientsProductInteractor,
    val productHandler: CartProductViewModel,
    val checkLoginStateUseCase: LoginStateChecker,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val loadAnalyticsDetailRecipeUseCase: AnalyticsDetailRecipeInteractor
) : BaseViewModel(logger), ItemActionListener by productHandler, ProductCartView by productHandler,
    ResultListener, IngredientEventListener {

    // Navigation properties
    var recipeId: String by Delegates.notNull()

    /**
     * Like recipeId, this throws IllegalStateException if read before initRecipe assigns it.
     */
    var servingCount: Int by Delegates.notNull()

    var store: Store? = null

    // The activity-scoped view model shared with the shopping list screens; set by the fragment.
    private var shoppingListResultViewModel: SharedShoppingViewModel? = null

    fun setShoppingListResultViewModel(viewModel: SharedShoppingViewModel) {
        shoppingListResultViewModel = viewModel
    }

    /**
     * After a load this holds the product rows followed by the filter row; during a swap it holds
     * only the filter row and an empty state.
     */
    val sections = MutableLiveData<List<ListItem2>>()

    /**
     * The filter row whose sortList is the current filter selection; it is null until
     * loadFilterOptions returns.
     */
    val recipe = MutableLiveData<FilterListRowModel>()

    //the title of the ingredients screen. changes according to the amount of servings the user selects
    val title = MutableLiveData<String>()

    /**
     * True when at least one product row is checked and has a quantity above zero; map only
     * recomputes while it has active observers.
     */
    val hasSelection: LiveData<Boolean> = sections.map {
        it.filterIsInstance<ProductItemRowModel>().any { item ->
            item.ingredient.quantity > 0 && item.ingredient.checked
        }
    }

    /**
     * Starts false, so the panel stays hidden until the first load finishes.
     */
    val ready = MutableLiveData(false)

    /**
     * The panel starts hidden, and each source below replaces the whole model.
     */
    val buttonState = MediatorLiveData<BottomPanelModel>().apply {
        value = BottomPanelModel(false)
        // A ready change only updates visibility, to ready AND hasSelection, and keeps the
        // previous labels and price.
        addSource(ready) {
            value = value?.run {
                BottomPanelModel(
                    it && hasSelection.value.isTrue(),
                    addProductsToBasketText,
                    addProductsToShoppingList,
                    totalPrice
                )
            }
        }
        addSource(sections) { items ->
            val productRows = items.filterIsInstance<ProductItemRowModel>()
            val selectedIngredients =
                productRows.filter { it.ingredient.quantity > 0 && it.ingredient.checked }
            // Takes the approximate symbol of the first selected row whose unit is not "pieces",
            // or an empty string when every selected row is priced per piece.
            val currencySymbol = selectedIngredients
                .filter { it.ingredient.nativePrice.unitCode != "pieces" }
                .map { it.ingredient.nativePrice.approximatePriceSymbol }.firstOrNull().orEmpty()
            val price = selectedIngredients.run {
                if (isNotEmpty()) {
                    // A missing unit price counts as zero. Example: rows at 1.5 × 2 and 0.99 × 1
                    // give 3.99, which "%.2f" formats as "3.99".
                    val computedPrice = sumOf {
                        it.ingredient.nativePrice.value.orZero() * it.ingredient.quantity
                    }
                    // The currency of the first selected row is used for the whole sum.
                    val currency = selectedIngredients.first().ingredient.nativePrice.currencySymbol
                    val valueWithCurrency = "$currencySymbol $currency ${"%.2f".format(computedPrice)}"
                    // Every dot in the string is replaced, symbols included, so "3.99" ends as
                    // "3,99".
                    valueWithCurrency.replace(".", ",")
                } else ""
            }
            // Shown only with a selection, and only if the panel was already shown or had no
            // price. A panel hidden while it still has a price, as after ready went false, stays
            // hidden on later sections updates until the ready source reopens it.
            val show =
                (value?.totalPrice?.isEmpty().isTrue() || value?.showBottomPanel.isTrue()) && selectedIngredients.isNotEmpty()
            // Zero or one selected row uses the singular string; two or more use the plural.
            value = value?.run {
                BottomPanelModel(
                    show,
                    selectedIngredients.size.let { size ->
                        if (size > 1) stringRepository.getFormattedString(
                            R.string.synomex_add_to_basket_button,
                            size
                        ) else stringRepository.getFormattedString(
                            R.string.synomex_add_to_basket_button_singular,
                            size
                        )
                    },
                    selectedIngredients.size.let { size ->
                        if (size > 1) stringRepository.getFormattedString(
                            R.string.synomex_add_to_shopping_list_button,
                            size
                        ) else stringRepository.getFormattedString(
                            R.string.synomex_add_to_shopping_list_button_singular,
                            size
                        )
                    },
                    price
                )
            }
        }
    }

    init {
        // Cart quantities are observed before promotions, so the rows know their counts first.
        productHandler.observeQuantities()
        productHandler.observePromotions()
    }

    override fun onLimitReached(limit: Int) {
        productHandler.onLimitReached(limit)
    }

    override fun addProductToCart(
        product: CartProduct2,
        quantity: Int,
        position: Int,
        isBackorder: Boolean,
        backorderExceededText: String?,
        canShowAlert: Boolean
    ) {
        productHandler.addProductToCart(
            product,
            quantity,
            position,
            isBackorder,
            backorderExceededText,
            canShowAlert
        )
    }

    override fun onItemClicked(product: ProductItem) {
    }

    override fun onItemToggled(product: ProductItem, isSelected: Boolean) {
        productHandler.onItemToggled(product, isSelected)
    }

    override fun onCartUpdated() {
    }

    override fun onFilterChanged(potentialPromotionInfo: PotentialPromotionInfo) {
    }

    override fun onProductAdded(
        product: CartProduct2,
        maxStock: Int,
        didChangePromoWithNoCartUpdateOnResponse: Int
    ) {
        productHandler.onProductAdded(product, maxStock, didChangePromoWithNoCartUpdateOnResponse)
    }

    override fun onFavouriteClicked(product: ProductItem) {
        productHandler.onFavouriteClicked(product)
    }

    override fun onQuantityUpdated(quantity: Int, product: CartProduct2) {
        productHandler.onQuantityUpdated(quantity, product)
    }

    override fun onBack() {
    }

    override fun onRefresh() {
    }

    override fun onError() {
    }

    /**
     * Toggles against the current rows, or an empty list if none are loaded yet. The new list
     * re-drives hasSelection and buttonState.
     */
    override fun onResult(model: ProductItemRowModel) {
        execute {
            sections.value =
                ingredientsProductInteractor.toggleIngredient(sections.value.orEmpty(), model)
        }
    }

    override fun onIngredientEvent(item: QuickFilterOptionRowModel) {
        execute {
            // Needs recipeId to be assigned; the recipe's name and id feed the tracked swap
            // action.
            val recipeModel = loadAnalyticsDetailRecipeUseCase(recipeId)
            val action = SwapAllIngredientsAction(
                recipeName = recipeModel.name.orEmpty(),
                swap = item.data.code.lowercase(),
                recipeId = recipeModel.recipeId.orEmpty()
            )
            analyticsTracker.execute(action, null)
            // Products disappear at once and only the filter row (or an empty one) and an empty
            // state remain while the reload runs.
            sections.value = listOf(
                recipe.value ?: FilterListRowModel(emptyList()), EmptyStateModel()
            )
            // Hides the panel through its ready source until loadIngredients sets ready back to
            // true.
            ready.value = false
            // The new filter selection is built from the previous row's sortList and the tapped
            // option.
            val selectedFilters = recipe.value?.sortList ?: emptyList()
            recipe.value =
                ingredientsProductInteractor.selectFilter(selectedFilters, item)
            loadIngredients(recipe.value ?: FilterListRowModel(emptyList()))
        }
    }

    // Loads the products for the current recipe and servings with the filters of the given row.
    internal suspend fun loadIngredients(filterRow: FilterListRowModel) {
        // The string passed in labels the section of items already in the kitchen.
        val products = ingredientsProductInteractor.loadIngredientProducts(
            recipeId,
            servingCount,
            filterRow.sortList,
            stringRepository.getString(R.string.item_meal_recipe_intermediate_section_already_in_kitchen)
        )
        // The filter row always comes after the product rows.
        sections.value = products + listOf(filterRow)
        // Set after sections, so the ready source reads a hasSelection that already reflects the
        // new rows.
        ready.value = true
    }

    // The names that the add-to-list action (openShoppingListCoroutine) gives these members.
    internal val loginStateChecker: LoginStateChecker get() = checkLoginStateUseCase
    internal val navigation: RecipesNavigation get() = internalNavigation
    internal val analytics: AsyncAction<TrackingKeyProvider> get() = analyticsTracker
    /**
     * A member extension takes its receiver as the first parameter, so without its own JVM name it
     * would share the signature toTrackedProduct(CartProduct2) with the member function below.
     */
    @JvmName("trackedProductOf")
    internal fun CartProduct2.toTrackedProduct(): TrackedProduct = toTrackedProduct(this)

    /**
     * The panel's add-to-list button: the checked products and their quantities go to the screen
     * that picks the customer's shopping lists for them.
     */
    fun onAddToShoppingList() {
        execute { openShoppingListCoroutine() }
    }

    /** Once the checked ingredients are in the cart, the screen closes. */
    fun onAddToCartSuccess() {
        internalNavigation.dismiss()
    }

    /**
     * promotions is null when the product carries no potential promotion info.
     */
    internal fun toTrackedProduct(product: CartProduct2): TrackedProduct {
        return TrackedProduct(
            productId = product.mainData.code,
            name = product.name,
            quantity = product.count,
            price = product.mainData.price,
            promotions = product.potentialPromotionInfo?.promotionType,
            category = product.mainData.analyticsTrackedCategory
        )
    }
}
