package favoriterecipes

import appsupport.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFavoriteRecipesContinuation(private val interactor: FavoriteRecipesInteractor) {
    suspend operator fun invoke(): FavoriteRecipeDataModel {
        val favourites=withContext(Dispatchers.IO) {
            // Always starts at page 1; later pages count up from the returned currentPage.
            interactor.getFavoriteRecipesUseCase.loadFavourites(1)
        }
        return FavoriteRecipeDataModel(
                favourites,
                AppUtils.buildProductItems(favourites)
        )
    }
}
