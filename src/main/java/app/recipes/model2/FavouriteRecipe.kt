/*
 * Display fields of one favourite recipe; only the two URL fields may be null.
 */
package app.recipes.model2

data class FavouriteRecipe(
    val id: String,
    val title: String,
    val gridImages: String,
    val budget: String,
    val difficulty: String,
    val preparationTime: String,
    val nutriScoreUrl: String?,
    val imageUrl: String?,
)
