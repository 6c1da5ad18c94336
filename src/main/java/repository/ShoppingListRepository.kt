package repository

import app.recipes.model2.ItemType
import app.recipes.model2.ShoppingList
import app.recipes.model2.ShoppingListAddProductItem
import app.recipes.model2.ShoppingListDetailed
import kotlinx.coroutines.flow.Flow

/**
 * The user's shopping lists: backend calls for one customer and cart (loginType is "current" for
 * a signed-in user, otherwise "anonymous") and the local copy that the screens observe.
 */
interface ShoppingListRepository {
    suspend fun addProductsToShoppingList(customerId: String, unitId: String, listId: String, products: List<ShoppingListAddProductItem>)

    suspend fun eraseList(customerId: String, unitId: String, listId: String)

    fun getShoppingLists(): Flow<List<ShoppingList>>

    suspend fun syncShoppingLists(loginType: String, cartId: String)

    suspend fun syncShoppingList(customerId: String, unitId: String, listId: String)

    suspend fun createList(loginType: String, cartId: String, listName: String)

    suspend fun addFreeTextToShoppingList(customerId: String, unitId: String, listId: String, unitName: String, quantity: Int, text: String?)

    suspend fun addProductToShoppingList(customerId: String, unitId: String, listId: String, promoId: String, quantity: Int)

    suspend fun renameShoppingList(customerId: String, unitId: String, listId: String, newName: String)

    fun observeShoppingList(listId: String): Flow<ShoppingList>

    /** One list together with its items, from the local copy; emits again when either changes. */
    fun observeShoppingListDetailed(listId: String): Flow<ShoppingListDetailed>

    suspend fun deleteProductInShoppingList(customerId: String, unitId: String, listId: String, itemId: String, type: ItemType, isInternetReachable: Boolean)

    suspend fun deleteList(loginType: String, cartId: String, listId: String)

    /** Marks the list with this id as the one the store label code points to. */
    fun toggleItem(listId: String, code: String)

    /** Unchecks every item of the list locally. */
    fun uncheckAllProducts(listId: String)
}
