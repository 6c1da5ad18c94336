/*
 * Holds the last active details tab and an optional serving count, null by default.
 */
package recipes.state

data class RecipeDetailsPendingState(
    val latestActiveDetailsTabPosition: Int,
    val ingredientServingCount: Int? = null
)
