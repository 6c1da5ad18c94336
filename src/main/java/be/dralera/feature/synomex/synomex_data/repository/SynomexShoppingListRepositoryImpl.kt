/*
 * Keeps shopping lists in step between a remote API and a local store. Each change is first sent
 * to the API inside the ErrorMapper's runSafely. The local rows are then adjusted where needed,
 * and the data is refetched from the server. Reads never call the API: they are flows over the
 * local store's lists and items, mapped to domain models with null strings turned into empty ones.
 * A single list's sync always refreshes all list summaries before that list's entries, and the
 * sync mappers are handed the repository itself, whose localStore and mapper are internal.
 */
package be.dralera.feature.synomex.synomex_data.repository

import app.cart.mapper.ProductDetailsMapper
import app.data2.ErrorMapper
import app.list.query.ShoppingListDao
import repository.ShoppingListRepository
import app.recipes.model2.ItemType
import app.recipes.model2.ShoppingList
import app.recipes.model2.ShoppingListAddProductItem
import app.recipes.model2.ShoppingListDetailed
import app.recipes.model2.ShoppingListItem
import kotlinx.coroutines.flow.combine
import be.dralera.feature.synomex.synomex_data.model.shoppingList.ShoppingTextEntity
import be.dralera.feature.synomex.synomex_data.sources.remote.ShoppingListApi
import be.dralera.feature.synomex.synomex_data.sources.remote.shoppingList.DorbeRixParam
import app.synomex.repository.ShoppingListEntriesMapper
import app.synomex.repository.ShoppingListsMapper
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import retrofit2.HttpException
import javax.inject.Inject

/**
 * The dispatcher field holds the ErrorMapper. Every API write goes through its runSafely, and
 * every sync goes through runSafelyFor with HttpException as the one listed type.
 */
class SynomexShoppingListRepositoryImpl @Inject constructor(
    private val api: ShoppingListApi,
    internal val localStore: ShoppingListDao,
    private val dispatcher: ErrorMapper,
    internal val mapper: ProductDetailsMapper,
) : ShoppingListRepository {

    override suspend fun addProductsToShoppingList(
        customerId: String,
        unitId: String,
        listId: String,
        products: List<ShoppingListAddProductItem>,
    ) {
        // Each item becomes a DorbeRixParam of its product id and quantity, and the whole batch is
        // sent as one array. The list is then resynced, summaries included.
        dispatcher.runSafely {
            api.addOrUpdateProductsToShoppingList(
                customerId,
                unitId,
                listId,
                products.map { DorbeRixParam(it.productId, it.quantity) }.toTypedArray()
            )
        }
        syncShoppingList(customerId, unitId, listId)
    }

    override suspend fun eraseList(customerId: String, unitId: String, listId: String) {
        dispatcher.runSafely {
            api.eraseList(customerId, unitId, listId)
        }
        // The stored items are cleared right after the server call, before the resync refetches
        // the list's entries.
        withContext(Dispatchers.IO) {
        localStore.clearItems(listId)
        }
        syncShoppingList(customerId, unitId, listId)
    }

    /**
     * mapLatest cancels the mapping of an older emission when a newer one arrives. The last
     * ShoppingList argument is always false here.
     */
    override fun getShoppingLists(): Flow<List<ShoppingList>> =
        localStore.observeLists().mapLatest { list -> list.map { ShoppingList(it.id.orEmpty(), it.name.orEmpty(), it.lastModified.orEmpty(), it.itemsCount, it.readOnly, false) } }.flowOn(Dispatchers.IO)

    override suspend fun syncShoppingLists(customerId: String, unitId: String) {
        return withContext(Dispatchers.IO) {
            // Only completion matters here. The mapper is given the repository, and ignoreElement
            // discards the mapped result.
            dispatcher.runSafelyFor(listOf(HttpException::class)) {
                api.getShoppingLists(customerId, unitId)
                    .map { lists -> ShoppingListsMapper(this@SynomexShoppingListRepositoryImpl)(lists) }
                    .ignoreElement()
            }
        }
    }

    override suspend fun syncShoppingList(customerId: String, unitId: String, listId: String) {
        // Summaries go first, so every single-list sync also refetches all lists for the customer
        // and unit.
        syncShoppingLists(customerId, unitId)
        // On the IO dispatcher as the summaries' sync: the call and the items' write block.
        withContext(Dispatchers.IO) {
        dispatcher.runSafelyFor(listOf(HttpException::class)) {
            api.getShoppingList(customerId, unitId, listId)
                .map { list -> ShoppingListEntriesMapper(listId, this@SynomexShoppingListRepositoryImpl)(list) }
                .ignoreElement()
        }
        }
    }

    override suspend fun createList(customerId: String, unitId: String, listName: String) {
        dispatcher.runSafely {
            api.createShoppingList(customerId, unitId, listName)
        }
        // No list id is known after creation, so only the summaries are synced.
        syncShoppingLists(customerId, unitId)
    }

    override suspend fun addFreeTextToShoppingList(
        customerId: String,
        unitId: String,
        listId: String,
        unitName: String,
        quantity: Int,
        text: String?,
    ) {
        dispatcher.runSafely {
            // A null text is sent as an empty code, and unitName travels in the entity's text
            // field.
            api.addFreeTextToShoppingList(customerId, unitId, listId, ShoppingTextEntity(code = text ?: "", quantity = quantity, text = unitName))
        }
        // The local lookup uses the raw nullable text, while the request above sends null as an
        // empty string.
        // Room refuses its reads and writes on the main thread, where the screens call this.
        val didUpdate = withContext(Dispatchers.IO) {
        localStore.updateQuantityByIdOrName(quantity, listId, text, unitName)
        }
        syncShoppingLists(customerId, unitId)
        // The full list is only refetched when no local item could be updated
        if (!didUpdate) {
            // For example, adding free text that matches no stored item returns false, so the
            // list's entries are fetched. syncShoppingLists then runs a second time, inside
            // syncShoppingList.
            syncShoppingList(customerId, unitId, listId)
        }
    }

    override suspend fun addProductToShoppingList(customerId: String, unitId: String, listId: String, promoId: String, quantity: Int) {
        dispatcher.runSafely {
            api.addOrUpdateProductToShoppingList(customerId, unitId, listId, promoId, quantity, "application/vnd.adws.api.v2+json")
        }
        // The stored item is matched by promoId within the given list. A false result means no
        // item took the new quantity.
        val didUpdate = localStore.updateQuantityIfExists(quantity, listId, promoId)
        syncShoppingLists(customerId, unitId)
        // The full list is only refetched when no local item could be updated
        if (!didUpdate) {
            syncShoppingList(customerId, unitId, listId)
        }
    }

    override suspend fun renameShoppingList(customerId: String, unitId: String, listId: String, newName: String) {
        dispatcher.runSafely { api.renameShoppingList(customerId, unitId, listId, newName) }
        // Names shown by getShoppingLists and observeShoppingList come from the list rows, which
        // syncShoppingLists refetches.
        syncShoppingLists(customerId, unitId)
    }

    override fun observeShoppingList(listId: String): Flow<ShoppingList> = flow {
        // filterNotNull skips emissions while the list row is missing, so the flow stays silent
        // until the row exists.
        emitAll(localStore.observeList(listId).filterNotNull().map { ShoppingList(it.id.orEmpty(), it.name.orEmpty(), it.lastModified.orEmpty(), it.itemsCount, it.readOnly, false) })
    }

    /**
     * The list row and its item rows are read separately and joined; a list that is not stored
     * emits nothing. Items keep the stored order, and the categories are the distinct category
     * names of the items, empty ones left out.
     */
    override fun observeShoppingListDetailed(listId: String): Flow<ShoppingListDetailed> =
        combine(localStore.observeList(listId).filterNotNull(), localStore.observeItems(listId)) { list, items ->
            val listItems = items.orEmpty().map {
                // A type value outside the ItemType ordinals throws inside the combine transform,
                // which ends the flow.
                ShoppingListItem(
                    id = it.itemId.orEmpty(),
                    name = it.name.orEmpty(),
                    quantity = it.quantity,
                    // The type column holds the ItemType ordinal.
                    itemType = ItemType.values()[it.type],
                    checked = it.checked,
                    brandName = it.brand.orEmpty(),
                    price = it.price.orEmpty(),
                    measureUnit = it.measurement.orEmpty(),
                    imageUri = it.imageUri.orEmpty(),
                    category = it.category.orEmpty()
                )
            }
            // For example, items with categories "Dairy", "", "Dairy" and "Fruit" give {"Dairy",
            // "Fruit"}, in first-seen order.
            ShoppingListDetailed(
                id = list.id.orEmpty(),
                name = list.name.orEmpty(),
                isReadOnly = list.readOnly,
                items = listItems,
                categories = listItems.map { it.category }.filter { it.isNotEmpty() }.toSet()
            )
        }

    override suspend fun deleteProductInShoppingList(customerId: String, unitId: String, listId: String, itemId: String, type: ItemType, isInternetReachable: Boolean) {
        dispatcher.runSafely {
            // The item type picks the endpoint, because free text and products are deleted through
            // different API calls.
            when (type) {
                ItemType.FREE_TEXT -> api.deleteFreeText(customerId, unitId, listId, itemId)
                ItemType.PRODUCT -> api.deleteProductFromShoppingList(customerId, unitId, listId, itemId)
            }
        }
        withContext(Dispatchers.IO) {
        localStore.deleteItem(listId, itemId)
        }

        // The local row is already gone, so skipping the resync offline still removes the item
        // from the observed list.
        if (isInternetReachable) {
            syncShoppingList(customerId, unitId, listId)
        }
    }

    override suspend fun deleteList(customerId: String, unitId: String, listId: String) {
        dispatcher.runSafely {
            api.deleteShoppingList(customerId, unitId, listId)
        }
        withContext(Dispatchers.IO) {
        // No sync follows: the list is removed from the server and from the local store only.
        localStore.deleteList(listId)
        }
    }

    override fun toggleItem(listId: String, storeId: String) {
        // This runs only locally and does not suspend. The checked state is not sent to the API,
        // and the DAO call runs on the caller's thread.
        localStore.toggleItemChecked(id = storeId, listId = listId)
    }

    override fun uncheckAllProducts(listId: String) {
        // Like toggleItem, this unchecks every item of the list only in the local store.
        localStore.uncheckAllItems(listId)
    }
}
