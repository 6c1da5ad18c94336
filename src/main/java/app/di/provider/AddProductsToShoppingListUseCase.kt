package app.di.provider

import app.recipes.model2.ShoppingListAddProductItem
import app.ui.textfield.TextFieldHelper
import javax.inject.Inject
import repository.ShoppingListRepository
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider

/**
 * Adds products to one shopping list of the current customer and cart, the same way
 * UpdateShoppingFreeTextUseCase adds free text; the repository then re-syncs the list.
 */
class AddProductsToShoppingListUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val getUserCartUseCase: UserCartProvider,
    private val repository: ShoppingListRepository
) {

    /**
     * fromListPicker is true when the add runs for the lists checked in the list picker and false
     * from product search; the add itself is the same.
     */
    suspend operator fun invoke(
        shoppingListId: String,
        products: List<ShoppingListAddProductItem>,
        fromListPicker: Boolean
    ) {
        val loginState = TextFieldHelper.accessLabel(checkLoginStateUseCase.isLoggedIn())
        val cartId = getUserCartUseCase.getUserCart().cartId
        repository.addProductsToShoppingList(
            customerId = loginState,
            unitId = cartId,
            listId = shoppingListId,
            products = products
        )
    }

    /**
     * The name the list picker uses for invoke.
     */
    suspend fun addProductsBlock(
        shoppingListId: String,
        products: List<ShoppingListAddProductItem>,
        fromListPicker: Boolean
    ) = invoke(shoppingListId, products, fromListPicker)
}
