package app.shoppinglist

import javax.inject.Inject
import app.di.provider.GetShoppingListsUseCase

/**
 * The use case is public so LoadShoppingListsLambda can call it through this holder.
 */
class ShoppingListsHolder @Inject constructor(
    val getShoppingListsUseCase: GetShoppingListsUseCase
)
