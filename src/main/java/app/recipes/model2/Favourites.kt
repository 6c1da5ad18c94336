/*
 * One page of favourite recipes plus current page, page total and recipe total.
 */
package app.recipes.model2

data class Favourites (
    val recipes: List<FavouriteRecipe>,
    val currentPage: Int,
    val totalPages: Int,
    val totalRecipes: Int
)
