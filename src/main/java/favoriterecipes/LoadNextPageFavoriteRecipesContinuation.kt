package favoriterecipes

import appsupport.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listitem.ListItem2
import app.recipes.model2.Favourites

class LoadNextPageFavoriteRecipesContinuation(
        private val previousPage: Favourites,
        private val interactor: FavoriteRecipesInteractor
) {
    suspend operator fun invoke(): FavoriteRecipeDataModel {
        // Pages are requested in sequence, e.g. a previous currentPage of 2 fetches page 3.
        val nextPage = previousPage.currentPage + 1
        val favourites = withContext(Dispatchers.IO) {
            interactor.getFavoriteRecipesUseCase.loadFavourites(nextPage)
        }
        // the already loaded recipes come first, followed by the newly loaded page's ones
        val combinedRecipes = previousPage.recipes + favourites.recipes
        // Paging counts come from the newly loaded page, so the next call continues from it.
        val combinedFavorites = Favourites(
                combinedRecipes,
                currentPage = favourites.currentPage,
                totalPages = favourites.totalPages,
                totalRecipes = favourites.totalRecipes
        )
        // The rows are recipe items plus an optional spacer, all list items.
        @Suppress("UNCHECKED_CAST")
        val items = AppUtils.buildProductItems(combinedFavorites) as List<ListItem2>
        return FavoriteRecipeDataModel(combinedFavorites, items)
    }
}
