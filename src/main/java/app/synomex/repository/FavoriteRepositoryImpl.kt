/*
 * Serves the current customer's favourite recipes as suspend functions over an Rx API. Each call
 * builds the request Single, swaps any failure for errorMapper's throwable, then awaits it, so the
 * caller gets a thrown exception instead of an Rx error. loadFavourites maps each returned recipe
 * onto a FavouriteRecipe and copies the page counters unchanged; a recipe without images hands
 * null to resolveImageUrl for its imageUrl. toggleFavourite passes the API response through
 * untouched.
 */
package app.synomex.repository

import app.data2.ErrorMapper
import app.misc.resolveImageUrl
import app.recipes.model2.FavouriteRecipe
import app.recipes.model2.Favourites
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.synomex.synomex_data.model.favourite.FavouriteRecipeToggleResponse
import be.dralera.feature.synomex.synomex_data.sources.remote.FavoriteApi
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import recipes.RecipeRepository

/**
 * Favourite recipes of the current customer from the recipe backend. Every failure is passed
 * through errorMapper; image paths are resolved against the environment's image host.
 */
class FavoriteRepositoryImpl(
    private val favoriteApi: FavoriteApi,
    private val errorMapper: ErrorMapper,
    private val config: EnvironmentConfig,
) : RecipeRepository {

    // Favourites come in the same order and with the same fields as a recipe search.
    override suspend fun loadFavourites(page: Int): Favourites =
        favoriteApi.getFavoriteRecipes("current", page, "relevance", "FULL")
            .map { response ->
                Favourites(
                    recipes = response.recipes.map { recipe ->
                        FavouriteRecipe(
                            id = recipe.id,
                            title = recipe.title,
                            gridImages = recipe.jsonGridImages,
                            budget = recipe.budgetName,
                            difficulty = recipe.difficultyName,
                            preparationTime = recipe.preparationTimeName,
                            nutriScoreUrl = config.resolveImageUrl(recipe.nutriScoreLetterImage?.url),
                            imageUrl = config.resolveImageUrl(recipe.images.firstOrNull()?.url),
                        )
                    },
                    currentPage = response.currentPage,
                    totalPages = response.totalPages,
                    totalRecipes = response.totalRecipes,
                )
            }
            .onErrorResumeNext { error: Throwable -> Single.error(errorMapper.mapThrowable(error, null)) }
            .await()

    /**
     * Targets the same "current" customer as loadFavourites and returns the toggle response as is.
     * A failed request surfaces from await as the mapped throwable, not the original one.
     */
    override suspend fun toggleFavourite(recipeId: String): FavouriteRecipeToggleResponse =
        favoriteApi.toggleFavoriteRecipe("current", recipeId)
            .onErrorResumeNext { error: Throwable -> Single.error(errorMapper.mapThrowable(error, null)) }
            .await()
}
