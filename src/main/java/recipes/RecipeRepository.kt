package recipes

import app.recipes.model2.Favourites
import be.dralera.feature.synomex.synomex_data.model.favourite.FavouriteRecipeToggleResponse

/**
 * The logged-in customer's favourite recipes. Pages start at 1.
 */
interface RecipeRepository {
    suspend fun loadFavourites(page: Int): Favourites

    /**
     * Adds the recipe to the favourites, or removes it when it is one already.
     */
    suspend fun toggleFavourite(recipeId: String): FavouriteRecipeToggleResponse
}
