/*
 * Looks up several recipes by their ids in one repository call, sending the login flag through
 * accessLabel; the result is typed as Any, so callers must know its shape.
 */
package synomex.interactor

import javax.inject.Inject
import synomex.interactor2.LoginStateChecker
import synomex.repository.RecipeSearchRepository
import app.ui.textfield.accessLabel

class SearchRecipesByRecipeIdsUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val repository: RecipeSearchRepository
) {
    suspend operator fun invoke(recipeIds: List<String>): Any {
        return repository.searchRecipesByIds(
            checkLoginStateUseCase.isLoggedIn().accessLabel(),
            recipeIds
        )
    }
}
