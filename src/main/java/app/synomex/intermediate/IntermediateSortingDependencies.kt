/*
 * Groups the login checker and the recipe search repository for injection into
 * SortingOptionsCoroutine.
 */
package app.synomex.intermediate

import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.repository.RecipeSearchRepository

class IntermediateSortingDependencies @Inject constructor(
    val checkLoginStateUseCase: LoginStateChecker,
    val repository: RecipeSearchRepository,
)
