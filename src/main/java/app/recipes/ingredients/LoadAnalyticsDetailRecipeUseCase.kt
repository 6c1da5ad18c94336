/*
 * Loads a recipe's detail by id and copies five of its fields into a RecipeUiModel. It is suspend,
 * so it must be called from a coroutine.
 */
package app.recipes.ingredients

import app.recipes.ui.RecipeUiModel
import javax.inject.Inject
import synomex.interactor.GetRecipeDetailUseCase

open class LoadAnalyticsDetailRecipeUseCase @Inject constructor(
    private val getRecipeDetailUseCase: GetRecipeDetailUseCase
) {
    suspend operator fun invoke(recipeId: String): RecipeUiModel {
        // the use case switches to the IO dispatcher itself
        val data = getRecipeDetailUseCase(recipeId)
        // The arguments are positional, so their order must match the RecipeUiModel constructor:
        // budgetName, title, preparationTime, difficulty, id.
        return RecipeUiModel(
            data.budgetName,
            data.title,
            data.preparationTime,
            data.difficulty,
            data.id
        )
    }
}
