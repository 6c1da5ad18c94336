/*
 * Holds the RecipesSearchUseCase that LoadNextPageRecipesCoroutine calls for the following page.
 */
package recipes.search2

import javax.inject.Inject
import synomex.interactor.RecipesSearchUseCase

class LoadNextPageRecipesUseCase @Inject constructor(
    val recipesSearchUseCase: RecipesSearchUseCase
)
