/*
 * Holds an injected shopping list repository, exposed as a public property for callers.
 */
package app.di.provider

import javax.inject.Inject
import repository.ShoppingListRepository

class GetShoppingListUseCase @Inject constructor(
    val shoppingListRepository: ShoppingListRepository
)
