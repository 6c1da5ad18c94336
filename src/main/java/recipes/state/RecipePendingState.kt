/*
 * Pairs a recipe id with its favourite flag as pending state.
 */
package recipes.state

data class RecipePendingState(
    val id: String,
    val isFavourite: Boolean
)
