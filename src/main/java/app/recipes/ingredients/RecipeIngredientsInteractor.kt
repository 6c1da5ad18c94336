package app.recipes.ingredients

import javax.inject.Inject
import synomex.interactor.GetRecipeIngredientsUseCase

/**
 * The recipe screens' name for the ingredient loader: invoking it with a recipe id and a serving
 * count gives the recipe's ingredient lines for that many servings.
 */
class RecipeIngredientsInteractor @Inject constructor(
    getRecipeIngredientsUseCase: GetRecipeIngredientsUseCase
) : LoadRecipeIngredientsUseCase(getRecipeIngredientsUseCase)
