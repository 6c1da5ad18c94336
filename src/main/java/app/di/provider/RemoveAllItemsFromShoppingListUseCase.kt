/*
 * Bundles the injected login checker, cart provider and shopping list repository that
 * RemoveAllItemsContinuation calls, in that order, to erase a list.
 */
package app.di.provider

import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider
import repository.ShoppingListRepository

class RemoveAllItemsFromShoppingListUseCase @Inject constructor(
    val checkLoginStateUseCase: LoginStateChecker,
    val getUserCartUseCase: UserCartProvider,
    val shoppingListRepository: ShoppingListRepository
)
