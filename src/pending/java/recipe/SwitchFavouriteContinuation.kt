package recipe

import app.recipes.model2.Recipe

import mr0.b_2

suspend fun switchFavourite(dependencies: FavouriteToggleDependencies, input: Recipe): Any? {
    // Only a logged-in user can change the favourite state.
    if (!dependencies.checkLoginStateUseCase.isLoggedIn()) {
        return b_2.t0(input)
    }

    val toggle = dependencies.favouriteToggleUseCase(input.id)
    // A failed toggle returns the recipe unchanged, so isFavourite flips only after a successful
    // toggle.
    if (!toggle.isSuccess) {
        return b_2.t0(input)
    }

    return b_2.t0(input.copy(isFavourite = !input.isFavourite))
}
