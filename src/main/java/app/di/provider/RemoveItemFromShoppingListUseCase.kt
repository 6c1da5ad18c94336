/*
 * Bundles the injected login checker, cart provider and repository; RemoveItemContinuation reads
 * all three to remove one item from a list.
 */
package app.di.provider

import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider
import repository.ShoppingListRepository

class RemoveItemFromShoppingListUseCase @Inject constructor(
    val checkLoginStateUseCase: LoginStateChecker,
    val getUserCartUseCase: UserCartProvider,
    val shoppingListRepository: ShoppingListRepository
)
