package app.recipes.model2

/**
 * One page of recipe results, with sorts, filters and quick filters.
 */
data class Recipes(
        val recipes: List<RecipeItem>,
        val sorts: List<Sort2>,
        val filters: List<Filter2>,
        val pagination: Pagination2,
        val quickFilters: List<FilterValue>
)
