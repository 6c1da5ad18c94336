/*
 * Pairs one loaded favourites page with the list rows built from it.
 */
package favoriterecipes

import listitem.ListItem2 as ListItem
import app.recipes.model2.Favourites

data class FavoriteRecipeDataModel(
        val favoriteRecipe: Favourites,
        val uiComponent: List<ListItem>
)
