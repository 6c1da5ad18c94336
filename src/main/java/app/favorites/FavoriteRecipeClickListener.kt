/*
 * Callback invoked with the favorite recipe row that was clicked.
 */
package app.favorites

interface FavoriteRecipeClickListener {
    fun onRecipeClicked(item: FavoriteRecipeItem)
}
