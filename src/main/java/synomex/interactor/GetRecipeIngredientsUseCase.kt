/*
 * Loads a recipe's ingredients for a requested number of servings; the login flag is read on each
 * call, mapped through accessLabel and sent with the servings and recipe id.
 */
package synomex.interactor

import app.recipes.model2.RecipeServing
import javax.inject.Inject
import app.ui.textfield.accessLabel
import synomex.interactor2.LoginStateChecker
import synomex.repository.RecipeSearchRepository

class GetRecipeIngredientsUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val repository: RecipeSearchRepository
) {
    suspend operator fun invoke(recipeId: String, servings: Int): RecipeServing {
        return repository.getRecipeIngredients(servings, checkLoginStateUseCase.isLoggedIn().accessLabel(), recipeId)
    }
}
