package app.favorites

import app.cytera.view.ZenreTorItem
import app.recipes.model2.FavouriteRecipe
import listitem.ListItem2

/**
 * The row id is the recipe id, so two items for the same recipe share a row id.
 */
data class FavoriteRecipeItem(val favoriteItem:FavouriteRecipe):ListItem2,ZenreTorItem{
    override val rowId: String
        get() = favoriteItem.recipeId
    override val rowType: Int
        get() = 1
    override fun nestedContent(): List<ListItem2>? {
        return null
    }
    /**
     * These values are copied from favoriteItem once, at construction. Later changes to it are not
     * seen.
     */
    override val imageUrl: String = favoriteItem.imageUrl
    val subtitle: String? = favoriteItem.nutriScoreUrl
    override val title: String? = favoriteItem.recipeTitle
    val category: String? = favoriteItem.difficulty
    val badge: String? = favoriteItem.preparationTime
    val footer: String? = favoriteItem.budget

    // The flash offer accessors expose the recipe details.
    override fun getId(): String? {
        return badge
    }

    override fun getUrl(): String? {
        return category
    }

    override fun getStartDate(): String? {
        return footer
    }

    override fun getEndDate(): String? {
        return subtitle
    }

}
