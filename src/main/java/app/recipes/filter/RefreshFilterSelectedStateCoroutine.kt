/*
 * Looks up the query string of one value inside one filter, reruns the raw recipe search with that
 * string as payload, and returns the found recipes together with that same string. The lookup
 * chain (filter by code, then value by code, then its query) must finish before the search starts,
 * because its result is the payload.
 */
package app.recipes.filter

import app.recipes.model.RecipeFilterModel
import app.recipes.model2.RecipeFilter
import app.recipes.model2.Recipes
import app.recipes.model2.ScanningIngredient
import app.recipes.model2.RecipeSort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import synomex.interactor.RecipesRawSearchCoroutine

class RefreshFilterSelectedStateCoroutine(
    private val filters: List<RecipeFilter>,
    private val interactor: RecipeFiltersInteractor,
    private val query: String,
    private val categories: List<ScanningIngredient>,
    private val sorts: List<RecipeSort>,
    private val filterCode: String,
    private val filterValueCode: String
) {
    suspend operator fun invoke(): RecipeFilterModel {
        // The first filter with a matching code is used, then the first matching value inside it.
        // If either is missing or the query is null, the payload becomes an empty string and the
        // search still runs. For example, filters [diet{vegan→q1}] with codes diet/vegan give
        // "q1", and diet/keto give "".
        val filterPayload = filters
            .firstOrNull { it.code == filterCode }
            ?.values
            ?.firstOrNull { it.code == filterValueCode }
            ?.query
            .orEmpty()
        val useCase = interactor.recipesRawSearchCoroutine

        // filterQuery always equals the payload actually sent, so the caller can tell which query
        // produced these recipes.
        return RecipeFilterModel(
            recipes = withContext(Dispatchers.IO) {
                // The cast to Recipes throws ClassCastException if the search returns any other
                // type.
                RecipesRawSearchCoroutine(
                    sorts = sorts,
                    categories = categories,
                    useCase = useCase,
                    query = query,
                    payload = filterPayload
                )()
            } as Recipes,
            filterQuery = filterPayload
        )
    }
}
