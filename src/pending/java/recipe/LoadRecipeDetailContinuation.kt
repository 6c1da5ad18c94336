package recipe

import mr0.b_2

/**
 * Runs the recipe-detail use case for recipeId and passes its result to b_2.t0.
 */
suspend fun loadRecipeDetail(dependencies: RecipeDetailDependencies, recipeId: String) =
    b_2.t0(dependencies.getRecipeDetailUseCase(recipeId))
