package app.recipe.detail

import app.recipes.model2.Recipe
import recipe.FavouriteToggleDependencies
import recipe.RecipeDetailDependencies

/** Loads the recipe and builds the detail screen's state from it. */
suspend fun RecipeDetailDependencies.loadRecipeDetail(recipeId: String): RecipeDetailState =
    RecipeDetailState.of(getRecipeDetailUseCase(recipeId))

/**
 * Toggles the recipe's favourite state on the server; the state returned shows the recipe with
 * the flag flipped. A failed toggle throws, so the caller's error handling shows it.
 */
suspend fun FavouriteToggleDependencies.switchFavourite(recipe: Recipe): RecipeDetailState {
    favouriteToggleUseCase.toggleFavourite(recipe.id).getOrThrow()
    return RecipeDetailState.of(recipe.copy(isFavourite = !recipe.isFavourite))
}
