/*
 * Holds the recipe-detail use case that loadRecipeDetail calls with a recipe id.
 */
package recipe

import javax.inject.Inject

import synomex.interactor.GetRecipeDetailUseCase

class RecipeDetailDependencies @Inject constructor(
    val getRecipeDetailUseCase: GetRecipeDetailUseCase
)
