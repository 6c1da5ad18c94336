/*
 * Runs a product search screen that adds a chosen result to a shopping list. loadProducts shows a
 * placeholder, waits, fetches suggestions, turns them into rows in products and reports the query
 * with its result count to analytics. Clicking a found product or the free-text row saves it to
 * the list named by shoppingListId and then navigates back. A collector started in init keeps
 * hasNetworkConnection current, and each search reads it.
 */
package feature.productsearch

import app.usecase.invoke
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.launch
import app.drarivio.events.DrariVioActionEvent
import app.di.provider.AddProductsToShoppingListUseCase
import app.di.provider.GetNetworkStatUseCase
import app.di.provider.UpdateShoppingFreeTextFactory
import app.di.provider.UpdateShoppingFreeTextUseCase
import app.module.LogSink
import navigation.InternalNavigation
import app.recipes.model2.ShoppingListAddProductItem
import app.recipes.search.IngredientsSearchEvent
import app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import productsearch.items.ProductSearchActions
import productsearch.items.ProductSearchFoundItem
import productsearch.items.ProductSearchFreeTextItem
import search.suggest2.GetSuggestedProductsUseCase
import selvatro.ui.ShoppingListSharedStateContract
import listitems.EmptyStateModel
import listitem.ListItem2
import items.ProductSuggestionItem
import items.QuerySuggestionItem

class ProductSearchViewModel @Inject constructor(
  logger: LogSink,
  internal val navigation: InternalNavigation,
  private val getSuggestedProductsUseCase: GetSuggestedProductsUseCase,
  private val addProductsToShoppingListUseCase: AddProductsToShoppingListUseCase,
  private val addFreeTextUseCase: UpdateShoppingFreeTextFactory,
  networkConnectionStatusUseCase: GetNetworkStatUseCase,
  private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : BaseViewModel(logger), ProductSearchActions {

  /**
   * Rows for the result list; while a search is pending it holds a single empty-state placeholder.
   */
  val products = MutableLiveData<List<ListItem2>>()

  /**
   * Whether the keyboard is to be hidden: the screen's observer passes each value to
   * toggleKeyboard, so true hides it and false shows it.
   */
  override val dialogVisibility = MutableLiveData<Boolean>()

  // Hides the keyboard at once, e.g. when the user starts dragging the result list.
  fun immediatelyHideKeyboard() {
    dialogVisibility.value = true
  }
  /**
   * The latest search; each loadProducts call cancels it so only the newest query can publish
   * rows.
   */
  private var searchJob: Job? = null
  /**
   * Reading this before the network flow's first value throws IllegalStateException, so that value
   * must arrive before any search runs.
   */
  var hasNetworkConnection: Boolean by Delegates.notNull()
  /**
   * shoppingListId and sharedViewModel must be assigned before either click handler runs, or
   * reading them throws.
   */
  var shoppingListId: String by Delegates.notNull()
  var sharedViewModel: ShoppingListSharedStateContract by Delegates.notNull()

  init {
    viewModelScope.launch {
      networkConnectionStatusUseCase.observe().collect {
        hasNetworkConnection = it
      }
    }
  }

  override fun onFoundShoppingProductClicked(item: ProductSearchFoundItem) {
    launch {
      val addItem = ShoppingListAddProductItem(item.product.id, 1)
      // Navigation waits until this call returns, because both steps run in order in the same
      // coroutine.
      addProductsToShoppingListUseCase(shoppingListId, listOf(addItem), false)
      navigation.navigateBack()
    }
  }

  override fun onShoppingFreeTextClicked(item: ProductSearchFreeTextItem) {
    launch {
      analyticsTracker.execute(DrariVioActionEvent(3), null)
      val params = UpdateShoppingFreeTextUseCase.FreeTextParams(
        shoppingListId = shoppingListId,
        code = "",
        text = item.text,
        quantity = "1"
      )
      addFreeTextUseCase.updateShoppingFreeTextUseCase(params)
      // Tells the shared state the list changed, only after the free text is saved and before
      // leaving the screen.
      sharedViewModel.onListUpdated()
      navigation.navigateBack()
    }
  }

  /**
   * The search's rows: the typed text as a free-text row and each found product as a product
   * row; anything else is left out.
   */
  private fun toSearchItem(result: Any): ListItem2? = when (result) {
    is QuerySuggestionItem -> ProductSearchFreeTextItem(result.query)
    is ProductSuggestionItem -> with(result.product) {
      ProductSearchFoundItem(ProductSearchFoundItem.Product(code, name, manufacturerName, priceLabel, imageUrl, totalResults))
    }
    else -> null
  }

  fun loadProducts(query: String) {
    // Typing "a" and then "ab" 200 ms later cancels the first job during its delay, so only "ab"
    // is searched.
    searchJob?.cancel()
    searchJob = viewModelScope.launch {
      products.value = listOf(EmptyStateModel())
      // Debounce input before searching
      delay(500)
      // This local list shadows the products field, which is why the next line qualifies the field
      // with this@.
      val products = getSuggestedProductsUseCase.performSearch(query, hasNetworkConnection).mapNotNull(::toSearchItem)
      this@ProductSearchViewModel.products.value = products
      val numberOfProducts =
        products.filterIsInstance<ProductSearchFoundItem>().firstOrNull()?.product?.amount?.toString() ?: "0"
      analyticsTracker.execute(IngredientsSearchEvent(query, numberOfProducts), null)
    }
  }
}
