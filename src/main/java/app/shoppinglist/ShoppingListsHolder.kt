package app.shoppinglist

import javax.inject.Inject
import app.recipes.model2.ShoppingList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.di.provider.GetShoppingListsUseCase

/**
 * The use case is public so LoadShoppingListsLambda can call it through this holder.
 */
class ShoppingListsHolder @Inject constructor(
    val getShoppingListsUseCase: GetShoppingListsUseCase
) {
    /** The lists the user can add to (read-only lists left out), updated as they change. */
    operator fun invoke(): Flow<List<ShoppingList>> = flow { LoadShoppingListsLambda(this@ShoppingListsHolder)(this) }
}
