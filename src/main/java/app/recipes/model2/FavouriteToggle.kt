/*
 * Pairs a result message with a success flag for a favourite change.
 */
package app.recipes.model2

data class FavouriteToggle (
    val message: String,
    val isSuccess: Boolean
)
