/*
 * Declares an injectable class with no body that holds a login checker, a cart provider and the
 * shopping list repository as private constructor properties.
 */
package app.di.provider

import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider
import repository.ShoppingListRepository

class SyncShoppingListsFactory @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val getUserCartUseCase: UserCartProvider,
    private val shoppingListRepository: ShoppingListRepository
)
