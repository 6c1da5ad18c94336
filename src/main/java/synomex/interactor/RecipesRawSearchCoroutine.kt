package synomex.interactor

import app.recipes.model2.Recipes
import app.recipes.model2.ScanningIngredient
import app.recipes.model2.RecipeSort

/**
 * One recipe search with the given sorts, selected filter items, query and payload (the filter
 * query sent as the search's tab), run when invoked.
 */
class RecipesRawSearchCoroutine(
    private val sorts: List<RecipeSort>,
    private val categories: List<ScanningIngredient>,
    private val useCase: RecipesRawSearchUseCase,
    private val query: String,
    private val payload: String,
) {
    suspend operator fun invoke(): Recipes = useCase(sorts, categories, query, payload)
}
