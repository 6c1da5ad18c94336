package app.recipes.ingredients

import synomex.interactor.GetRecipeDetailUseCase
import javax.inject.Inject

/**
 * The recipe screens' name for the analytics recipe loader: invoking it with a recipe id gives
 * the recipe's budget, title, time, difficulty and id for tracking.
 */
class AnalyticsDetailRecipeInteractor @Inject constructor(
    getRecipeDetailUseCase: GetRecipeDetailUseCase
) : LoadAnalyticsDetailRecipeUseCase(getRecipeDetailUseCase)
