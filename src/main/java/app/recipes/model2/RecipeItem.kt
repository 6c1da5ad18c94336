/*
 * Holds a recipe summary for lists; title, nutriScoreUrl and imageUrl are nullable, and every
 * other field is required.
 */
package app.recipes.model2

data class RecipeItem(
    val id: String,
    val title: String?,
    val preparationTime: String,
    val isFavourite: Boolean,
    val difficulty: String,
    val budgetName: String,
    val nutriScoreUrl: String?,
    val imageUrl: String?
)
