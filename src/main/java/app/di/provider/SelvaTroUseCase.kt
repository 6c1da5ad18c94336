package app.di.provider

import app.recipes.model2.ItemType
import app.recipes.model2.ShoppingListDetailed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.ui.textfield.TextFieldHelper
import javax.inject.Inject

/**
 * The shopping list detail screen's operations on one list. Each call reads the login state and
 * the user's cart when it runs, since the backend addresses a list through both.
 */
class SelvaTroUseCase @Inject constructor(
    val getShoppingListUseCase: GetShoppingListUseCase,
    val removeItemFromShoppingListUseCase: RemoveItemFromShoppingListUseCase,
    val toggleItemUseCase: ToggleItemShoppingListUseCase,
    val removeAllItemsFromShoppingListUseCase: RemoveAllItemsFromShoppingListUseCase,
    val updateShoppingFreeTextUseCase: UpdateShoppingFreeTextUseCase,
    val uncheckAllProductsInListUseCase: UncheckAllProductsInListShoppingListUseCase,
) {

    /**
     * Fetches the list from the server into the local copy, then returns that copy with its items.
     * Suspends until the list is stored.
     */
    suspend fun getRemoteShoppingList(shoppingListId: String): ShoppingListDetailed {
        val dependencies = removeItemFromShoppingListUseCase
        val loginState = TextFieldHelper.accessLabel(dependencies.checkLoginStateUseCase.isLoggedIn())
        val cartId = dependencies.getUserCartUseCase.getUserCart().cartId
        val repository = getShoppingListUseCase.shoppingListRepository
        repository.syncShoppingList(loginState, cartId, shoppingListId)
        return repository.observeShoppingListDetailed(shoppingListId).first()
    }

    /**
     * The stored copy of the list with its items, again after each change to it: a checked item,
     * a removed one, a sync.
     */
    fun observeShoppingList(shoppingListId: String): Flow<ShoppingListDetailed> =
        getShoppingListUseCase.shoppingListRepository.observeShoppingListDetailed(shoppingListId)

    /** Empties the list on the server. */
    suspend fun removeAllItemsUseCase(shoppingListId: String) {
        RemoveAllItemsContinuation(removeAllItemsFromShoppingListUseCase, shoppingListId)()
    }

    /**
     * Sets a product's quantity in the list; the server adds the product when the list does not
     * hold it yet. Typed and stepped amounts are sent alike.
     */
    suspend fun updateProductQuantityUseCase(
        shoppingListId: String,
        productId: String,
        quantity: Int,
        isManualInput: Boolean,
    ) {
        val dependencies = removeItemFromShoppingListUseCase
        val loginState = TextFieldHelper.accessLabel(dependencies.checkLoginStateUseCase.isLoggedIn())
        val cartId = dependencies.getUserCartUseCase.getUserCart().cartId
        dependencies.shoppingListRepository.addProductToShoppingList(
            customerId = loginState,
            unitId = cartId,
            listId = shoppingListId,
            promoId = productId,
            quantity = quantity
        )
    }

    /**
     * Removes one item from the list on the server and locally; the list is fetched again only
     * when the network is reachable.
     */
    suspend fun removeItem(shoppingListId: String, itemId: String, itemType: ItemType, isInternetReachable: Boolean) {
        val dependencies = removeItemFromShoppingListUseCase
        val loginState = TextFieldHelper.accessLabel(dependencies.checkLoginStateUseCase.isLoggedIn())
        val cartId = dependencies.getUserCartUseCase.getUserCart().cartId
        dependencies.shoppingListRepository.deleteProductInShoppingList(
            loginState, cartId, shoppingListId, itemId, itemType, isInternetReachable
        )
    }

    /**
     * Renames a free-text item and sets its amount; an empty amount is sent as 1.
     */
    suspend fun updateFreeTextUseCase(
        shoppingListId: String,
        itemId: String,
        itemName: String,
        quantity: String,
    ) {
        updateShoppingFreeTextUseCase(
            UpdateShoppingFreeTextUseCase.FreeTextParams(
                shoppingListId = shoppingListId,
                code = itemId,
                text = itemName,
                quantity = quantity
            )
        )
    }
}
