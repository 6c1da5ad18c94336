/*
 * Groups the login checker, the cart provider and the recipe search repository for injection into
 * IntermediateProductsCoroutine.
 */
package app.synomex.intermediate

import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider
import synomex.repository.RecipeSearchRepository

class IntermediateProductsDependencies @Inject constructor(
    val checkLoginStateUseCase: LoginStateChecker,
    val getUserCartUseCase: UserCartProvider,
    val repository: RecipeSearchRepository,
)
