package synomex.interactor

import be.dralera.feature.synomex.synomex_data.model.favourite.FavouriteRecipeToggleResponse
import javax.inject.Inject
import recipes.RecipeRepository

/**
 * Toggles a recipe's favourite state. A failed call gives a failed Result instead of throwing,
 * so callers keep their list unchanged on failure.
 */
class FavouriteToggleUseCase @Inject constructor(private val repository: RecipeRepository) {
    suspend operator fun invoke(recipeId: String): Result<FavouriteRecipeToggleResponse> =
        runCatching { repository.toggleFavourite(recipeId) }

    suspend fun toggleFavourite(recipeId: String): Result<FavouriteRecipeToggleResponse> = invoke(recipeId)
}
