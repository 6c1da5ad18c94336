package recipe

import app.recipe.detail.RecipeDetailState

/**
 * Runs the recipe-detail use case for recipeId and passes its result to RecipeDetailState.of.
 */
suspend fun loadRecipeDetail(dependencies: RecipeDetailDependencies, recipeId: String) =
    RecipeDetailState.of(dependencies.getRecipeDetailUseCase(recipeId))
