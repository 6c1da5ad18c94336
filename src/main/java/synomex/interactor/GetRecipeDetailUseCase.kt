/*
 * Fetches one recipe by id from the search repository, first reading the current login state and
 * passing that flag, through accessLabel, along with the id.
 */
package synomex.interactor

import app.recipes.model2.Recipe
import javax.inject.Inject
import app.ui.textfield.accessLabel
import synomex.interactor2.LoginStateChecker
import synomex.repository.RecipeSearchRepository

class GetRecipeDetailUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val repository: RecipeSearchRepository
) {
    suspend operator fun invoke(recipeId: String): Recipe {
        return repository.getRecipeDetail(checkLoginStateUseCase.isLoggedIn().accessLabel(), recipeId)
    }
}
