/*
 * Removes a favorite recipe by deleting it on the IO dispatcher, then dropping it from the
 * LiveData list, reloading the favorites page and recording a pending state for its id. Items that
 * are not a FavoriteRecipeItem are ignored.
 */
package synomex.favorites.ui

import app.favorites.FavoriteRecipeItem
import favoriterecipes.DeleteFavoriteRecipeContinuation
import listitem.ListItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recipes.state.RecipePendingState

internal suspend fun FavoriteRecipesViewModel.removeFavoriteRecipeCoroutine(recipe: ListItem2) {
    (recipe as? FavoriteRecipeItem)?.apply {
        withContext(Dispatchers.IO) {
            DeleteFavoriteRecipeContinuation(favoriteRecipesInteractor, favoriteItem.id)()
        }
        val copy = recipesLiveData.value?.toMutableList()
        copy?.remove(recipe)
        recipesLiveData.value = copy
        loadFavoritesPage()
        pendingState?.addOffer(RecipePendingState(favoriteItem.id, false))
    }
}
