/*
 * Turns one shopping list and the network state into the rows of a list-detail screen, and passes
 * the screen's actions on to use cases and navigators. After initialize has set the list id, a
 * one-shot remote fetch and a running observer of the stored list both write into listStateFlow. A
 * collector started at construction keeps the network flag current. detailFlow combines the two
 * flows into a SelvaTroViewState on each emission: an empty state, an empty-list state, or a
 * basket section followed by one section per category.
 */
package selvatro.ui

import listitems.EmptyStateModel
import contract.EmptyShoppingListContract
import contract.ListNavigationTile
import contract.ShoppingListActions
import contract.ShoppingListTileListener
import shoppinglist.EmptyShoppingListModel
import listitem.ListItem2

import androidx.lifecycle.MutableLiveData
import app.analytics.screens.TrackingEvent
import detailstate.SearchTextChanged
import detailstate.SelvaTroState
import detailstate.SelvaTroStateInitial
import detailstate.SelvaTroViewState
import extensions.isFullyEnabled
import itemamount.ItemAmountContract
import models.CategoryHeaderItem
import navigation.InternalNavigation
import viewmodel.launchCoroutine
import app.di.provider.GetNetworkStatUseCase
import app.di.provider.SelvaTroUseCase
import app.recipes.model2.ShoppingListDetailed
import app.recipes.model2.ShoppingListItem
import app.shopping.model.NetworkModel
import app.shoppinglist.ShoppingListCommands
import be.dralera.feature.synomex.shopping.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Action methods read shoppingListId, and onTileClicked reads useFeatureTab, so initialize must
 * run before any screen action reaches this view model.
 */
class SelvaTroViewModel @Inject constructor(
    logger: app.module.LogSink,
    internal val selvaTroUseCase: SelvaTroUseCase,
    networkConnectionStatusUseCase: GetNetworkStatUseCase,
    private val shoppingListInteractor: ShoppingListCommands,
    internal val listsNavigation: app.list2.ListView,
    internal val alertMessageNavigator: app.navigation16.ErrorDialogPresenter,
    internal val internalNavigation: InternalNavigation,
    internal val renameListErrorHandler: be.dralera.core.errors.UnifiedErrorHandler,
    private val stringRepository: app.platform.StringProvider,
    private val analyticsTracker: analytics.core.AsyncAction<analytics.core.TrackingKeyProvider>,
) : app.ui.base.BaseViewModel(logger), ShoppingListActions, EmptyShoppingListContract, ShoppingListTileListener {
    /**
     * Set by initialize and read by onTileClicked; reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var useFeatureTab: String

    /**
     * Backed by Delegates.notNull, so any read before initialize throws IllegalStateException.
     */
    var shoppingListId: String by Delegates.notNull()

    /**
     * detailFlow reads this only once a list with a non-empty id has arrived, and by then
     * initialize has set it.
     */
    var isListNavigationTileShown: Boolean by Delegates.notNull()

    /**
     * The placeholder's empty id sends detailFlow to the EmptyStateModel branch until a real list
     * is written here.
     */
    internal val listStateFlow = MutableStateFlow(
        ShoppingListDetailed(
            id = "",
            name = "",
            isReadOnly = false,
            items = emptyList(),
            categories = emptySet()
        )
    )
    /**
     * Written whole by initialize, while the init collector changes only hasNetwork and keeps the
     * other fields.
     */
    internal val networkConnectedState = MutableStateFlow(NetworkModel())

    val titleData = MutableLiveData<String?>()

    val badgeCountData = MutableLiveData<Int?>()

    val selectedCountData = MutableLiveData<Int>()

    /**
     * Starts as SelvaTroStateInitial; onFreeTextChanged replaces it with a new SearchTextChanged.
     */
    val viewStateData = MutableLiveData<SelvaTroState>(SelvaTroStateInitial)

    init {
        launchCoroutine {
            networkConnectionStatusUseCase.networkStatRepository.getNetworkStatus().collectLatest {
                // copy keeps every field except hasNetwork, so a model passed to initialize
                // survives later connectivity changes.
                networkConnectedState.update { networkModel -> networkModel.copy(hasNetwork = it) }
            }
        }
    }

    /**
     * Example: categories {"Fruit", "OTHER_CATEGORY"}, with A unchecked in Fruit, B checked in
     * Fruit and C unchecked in OTHER_CATEGORY. The rows come out as [nav tile?], basket header
     * (1), B, Fruit header (1), A, then the localized other-category header (1), C. Sections
     * follow the iteration order of categories.
     */
    val detailFlow = combine(
        listStateFlow,
        networkConnectedState
    ) { shoppingList: ShoppingListDetailed, networkModel: NetworkModel ->
        val isEnable = networkModel.isFullyEnabled()
        val title = shoppingList.name
        val itemsSize = shoppingList.items.size
        // With three items this gives " (3)". Like itemsSize, it counts checked and unchecked
        // items.
        val countString = " (${shoppingList.items.size})"
        val listElements = if (shoppingList.id.isEmpty()) {
            listOf(EmptyStateModel())
        } else {
            val showListNavigationTile = isListNavigationTileShown
            if (shoppingList.items.isEmpty()) {
                listOf(EmptyShoppingListModel(isEnable))
            } else {
                val tiles = mutableListOf<ListItem2>()
                // The tile needs both the screen argument and isEnable to be true.
                if (showListNavigationTile && isEnable) {
                    tiles.add(ListNavigationTile())
                }
                val basketItems = mutableListOf<ShoppingListItem>()
                val basketTiles = mutableListOf<ListItem2>()
                val categoriesItems = mutableListOf<ListItem2>()
                // Rows are built only while iterating categories, so a list whose categories set
                // is empty yields no item rows and no basket.
                shoppingList.categories.forEach { category ->
                    val itemsFiltered = mutableListOf<ShoppingListItem?>()
                    shoppingList.items.map {
                        if (it.checked) {
                            basketItems.add(it)
                        } else {
                            // A null goes in for each unchecked item of another category;
                            // filterNotNull later leaves only this category's items.
                            itemsFiltered.add(if (category == it.category) it else null)
                        }
                    }
                    // Categories with no unchecked items get no header, even when some of their
                    // items sit in the basket.
                    if (itemsFiltered.filterNotNull().isNotEmpty()) {
                        // Only these two keys get a localized title; any other category name is
                        // shown as it is.
                        val categoryTitle = when (category) {
                            "OTHER_CATEGORY" -> {
                                stringRepository.getString(R.string.synomex_other_category)
                            }
                            "ANNOTATIONS_CATEGORY" -> {
                                stringRepository.getString(R.string.synomex_annotations_category)
                            }
                            else -> category
                        }
                        // The count on the header is the number of unchecked items in this
                        // category only.
                        val categoryItemSize = itemsFiltered.filterNotNull().size
                        val categoryHeaderItem = CategoryHeaderItem(categoryTitle, categoryItemSize)
                        categoriesItems.add(categoryHeaderItem)
                        categoriesItems.addAll(
                            ItemRows.create(itemsFiltered.filterNotNull(), isEnable)
                        )
                        itemsFiltered.clear()
                    }
                }
                // Checked items never appear in their category section, only here.
                if (basketItems.isNotEmpty()) {
                    val basketCategoryTitle = stringRepository.getString(R.string.synomex_basket_category)
                    // Checked items are collected once per category, so duplicates are dropped here
                    val basketCount = basketItems.distinct().size
                    val basketCategory = CategoryHeaderItem(basketCategoryTitle, basketCount)
                    basketTiles.add(basketCategory)
                    basketTiles.addAll(ItemRows.create(basketItems.distinct(), isEnable))
                }
                // The basket section always comes before the category sections, after the optional
                // navigation tile.
                tiles.addAll(basketTiles + categoriesItems)
                tiles
            }
        }
        SelvaTroViewState(
            listName = title,
            items = itemsSize,
            listSize = countString,
            isEnabled = isEnable,
            data = listElements
        )
    }

    override fun onFreeTextChanged(text: String) {
        viewStateData.value = SearchTextChanged()
    }

    /**
     * Takes the screen's arguments and loads the list. Without a network model the current
     * connection state is kept.
     */
    fun initialize(
        listId: String,
        networkModel: NetworkModel?,
        featureTab: String,
        showListNavigationTile: Boolean,
    ) {
        // The id must be set before refresh and followStoredList, because both read it.
        shoppingListId = listId
        // A null model leaves the current network state as it is.
        networkModel?.let { networkConnectedState.value = it }
        useFeatureTab = featureTab
        isListNavigationTileShown = showListNavigationTile
        refresh()
        followStoredList()
    }

    private var storedListJob: Job? = null

    /**
     * The screen shows the stored copy of the list as it changes (an item checked or removed, a
     * sync), not only as the refresh found it; a new screen's call replaces the earlier one's.
     */
    private fun followStoredList() {
        // Cancelling first keeps a single observer, so a later initialize with another id stops
        // emissions of the earlier list.
        storedListJob?.cancel()
        storedListJob = viewModelScope.launch {
            // This and refresh both write listStateFlow, so whichever emits last is what
            // detailFlow shows.
            selvaTroUseCase.observeShoppingList(shoppingListId).collect { listStateFlow.value = it }
        }
    }

    // The list id under the names the screen's actions read it by.
    @JvmName("currentShoppingListId")
    fun getShoppingListId(): String = shoppingListId

    /**
     * Returns the same id as the property, under a JVM name that does not clash with it.
     */
    fun getShoppingListId2(): String = shoppingListId

    // The list commands under the name that the edit menu's rename reads them by.
    internal val shoppingListCommands: ShoppingListCommands get() = shoppingListInteractor

    /** Hands the longest name that a list may take to [onLength], as the rename dialog limits it. */
    internal suspend fun getListNameMaxLength(onLength: (Int) -> Unit) = onLength(shoppingListInteractor.getListNameMaxLength())

    fun refresh() {
        launchCoroutine {
            // A single fetch whose result replaces the whole list state; the stored-list observer
            // may overwrite it on its next emission.
            listStateFlow.value = selvaTroUseCase.getRemoteShoppingList(shoppingListId)
        }
    }

    /**
     * A row swiped to its Delete action: the swipe is the user's confirmation, so the item is
     * removed at once and the row at position is redrawn.
     */
    fun confirmItemDeletion(item: ListItem2, position: Int) = DeleteItemAction(this, item, position)()

    fun eraseList() {
        launchCoroutine {
            // The result is not written to listStateFlow; the screen changes only when a flow that
            // feeds it emits.
            selvaTroUseCase.removeAllItemsUseCase(shoppingListId)
        }
    }

    override fun onItemChecked(item: ItemAmountContract) {
        launchCoroutine {
            // The item type goes with the id, so the use case can tell products from free-text
            // entries.
            selvaTroUseCase.toggleItemUseCase(shoppingListId, item.shoppingListItem.id, item.shoppingListItem.itemType)
        }
    }

    override fun onExploreProductsClicked() {
        // Passes the current network model so the next screen starts with the same connection
        // state.
        internalNavigation.openShoppingList(shoppingListId, networkConnectedState.value)
    }

    override fun onFreeTextSubmitted(
        item: ItemAmountContract,
        newQuantity: String,
    ) {
        // Submitting follows the same path as editing.
        onFreeTextUpdated(item, newQuantity)
    }

    override fun onFreeTextUpdated(item: ItemAmountContract, newQuantity: String) {
        launchCoroutine {
            val items = listStateFlow.value.items
            // Both guards skip items that are not in the list state now held, such as ones removed
            // since the row was drawn.
            if (items.isEmpty()) return@launchCoroutine

            if (items.none { it.id == item.shoppingListItem.id }) return@launchCoroutine
            val element = item.shoppingListItem
            when (element.itemType) {
                app.recipes.model2.ItemType.PRODUCT -> {
                    // Blank text gives 1, "4" gives 4, and text like "abc" ends the coroutine
                    // without any update.
                    val quantity = if (newQuantity.isBlank()) 1 else newQuantity.toIntOrNull() ?: return@launchCoroutine
                    selvaTroUseCase.updateProductQuantityUseCase(
                        shoppingListId = shoppingListId,
                        productId = element.id,
                        quantity = quantity,
                        isManualInput = true
                    )
                }
                app.recipes.model2.ItemType.FREE_TEXT -> {
                    // Free text keeps its existing name and stores the quantity string unparsed.
                    selvaTroUseCase.updateFreeTextUseCase(
                        shoppingListId = shoppingListId,
                        itemId = element.id,
                        itemName = element.name,
                        quantity = newQuantity
                    )
                }
                else -> {}
            }
        }
    }

    override fun onTileClicked(model: ListItem2) {
        // The cast throws ClassCastException for any model other than a ListNavigationTile; tiles
        // with an id other than 6 do nothing.
        val itemId = (model as ListNavigationTile).tileId
        if (itemId == 6) {
            analyticsTracker.execute(
                TrackingEvent(6),
                null
            )
            val listDetailState = listStateFlow.value
            // Navigation first goes back to the feature tab, then opens the lists screen with the
            // current list's id, name and read-only flag.
            listsNavigation.comeBack(useFeatureTab)
            listsNavigation.showListsListMovingItems(
                listId = listDetailState.id,
                listName = listDetailState.name,
                readOnly = listDetailState.isReadOnly,
                featureTab = useFeatureTab,
                false
            )
        }
    }
}

/** A list's name, under the name that the edit menu's rename reads it by. */
internal val ShoppingListDetailed.listName: String get() = name
