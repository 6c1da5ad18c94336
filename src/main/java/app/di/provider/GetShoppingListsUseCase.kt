/*
 * Holds the injected repository that GetShoppingListsContinuation asks for its shopping-lists
 * flow.
 */
package app.di.provider

import javax.inject.Inject
import repository.ShoppingListRepository

class GetShoppingListsUseCase @Inject constructor(
    val shoppingListRepository: ShoppingListRepository
)
