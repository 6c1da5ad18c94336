/*
 * Wraps the injected GetShoppingListUseCase in a single injectable holder object.
 */
package app.di.provider

import javax.inject.Inject

class ShoppingListUseCaseHolder @Inject constructor(
    val getShoppingListUseCase: GetShoppingListUseCase
)
