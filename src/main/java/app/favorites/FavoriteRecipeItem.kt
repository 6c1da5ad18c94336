/*
 * Wraps a FavouriteRecipe as a list row and a ZenreTorItem, reading the recipe's fields once at
 * construction into its own properties.
 */
package app.favorites

import app.cytera.view.ZenreTorItem
import app.recipes.model2.FavouriteRecipe
import listitem.ListItem2

data class FavoriteRecipeItem(val favoriteItem:FavouriteRecipe):ListItem2,ZenreTorItem{
    override val rowId: String
        get() = favoriteItem.id
    /**
     * Every favorite recipe row uses type 1, with the recipe id as rowId.
     */
    override val rowType: Int
        get() = 1
    override fun nestedContent(): List<ListItem2>? {
        return null
    }
    override val imageUrl: String = favoriteItem.imageUrl.orEmpty()
    val subtitle: String? = favoriteItem.nutriScoreUrl
    override val title: String = favoriteItem.title
    val category: String? = favoriteItem.difficulty
    val badge: String? = favoriteItem.preparationTime
    val footer: String? = favoriteItem.budget

    // The flash offer accessors expose the recipe details.
    override val id: String
        get() = badge.orEmpty()

    /**
     * Like id, url and the two dates return recipe values (difficulty, budget and nutri-score
     * url), with null turned into an empty string.
     */
    override val url: String
        get() = category.orEmpty()

    override val startDate: String
        get() = footer.orEmpty()

    override val endDate: String
        get() = subtitle.orEmpty()

}
