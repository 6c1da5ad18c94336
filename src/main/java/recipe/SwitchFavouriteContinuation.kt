/*
 * Toggles a recipe's favourite flag through the use case and wraps the result in
 * RecipeDetailState. Logged-out users and failed toggles get the unchanged recipe back.
 */
package recipe

import app.recipes.model2.Recipe

import app.recipe.detail.RecipeDetailState

suspend fun switchFavourite(dependencies: FavouriteToggleDependencies, input: Recipe): Any? {
    // Only a logged-in user can change the favourite state.
    if (!dependencies.checkLoginStateUseCase.isLoggedIn()) {
        return RecipeDetailState.of(input)
    }

    val toggle = dependencies.favouriteToggleUseCase(input.id)
    if (!toggle.isSuccess) {
        return RecipeDetailState.of(input)
    }

    // Flips the flag locally without refetching, so false becomes true.
    return RecipeDetailState.of(input.copy(isFavourite = !input.isFavourite))
}
