/*
 * Bundles search text, a filter string, scanned ingredients and sort options, each defaulting to
 * empty.
 */
package recipes.state

import app.recipes.model2.ScanningIngredient
import app.recipes.model2.RecipeSort

data class RecipesSortingFiltering(
    val searchField: String = "",
    val filters: String = "",
    val ingredients: List<ScanningIngredient> = emptyList(),
    val sort: List<RecipeSort> = emptyList()
)
