/*
 * Bundles a list of recipe items with their sorts, filters, pagination and FilterValue quick
 * filters.
 */
package app.recipes.model2

data class Recipes(
        val recipes: List<RecipeItem>,
        val sorts: List<RecipeSort>,
        val filters: List<RecipeFilter>,
        val pagination: RecipePagination,
        val quickFilters: List<FilterValue>
)
