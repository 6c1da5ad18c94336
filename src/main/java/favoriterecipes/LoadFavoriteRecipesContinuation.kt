/*
 * Loads the first page of favourites on the IO dispatcher. Back on the caller's context, it builds
 * list rows from that page and returns the page and rows together.
 */
package favoriterecipes

import appsupport.AppUtils
import kotlinx.coroutines.Dispatchers
import listitem.ListItem2
import kotlinx.coroutines.withContext

class LoadFavoriteRecipesContinuation(private val interactor: FavoriteRecipesInteractor) {
    suspend operator fun invoke(): FavoriteRecipeDataModel {
        val favourites=withContext(Dispatchers.IO) {
            // Page numbers start at 1 here. The next-page loader requests currentPage + 1.
            interactor.getFavoriteRecipesUseCase.loadFavourites(1)
        }
        return FavoriteRecipeDataModel(
                favourites,
                // The rows are recipe items plus an optional spacer, all list items.
                AppUtils.buildProductItems(favourites) as List<ListItem2>
        )
    }
}
