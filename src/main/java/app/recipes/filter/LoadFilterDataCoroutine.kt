/*
 * Runs a raw recipe search for the stored query, payload, categories and sorts, and returns the
 * result untyped. The search use case is read from the interactor on the caller's context, and the
 * search itself runs on the IO dispatcher.
 */
package app.recipes.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import synomex.interactor.RecipesRawSearchCoroutine
import app.recipes.model2.ScanningIngredient
import app.recipes.model2.RecipeSort

class LoadFilterDataCoroutine(
    private val interactor: RecipeFiltersInteractor,
    private val searchKey: String,
    private val payload: String,
    private val categories: List<ScanningIngredient>,
    private val sorts: List<RecipeSort>
) {
    suspend operator fun invoke(): Any? {
        val useCase = interactor.recipesRawSearchCoroutine
        // The caller suspends until the search returns, so invoke ends with either the finished
        // result or its exception.
        return withContext(Dispatchers.IO) {
            RecipesRawSearchCoroutine(
                sorts = sorts,
                categories = categories,
                useCase = useCase,
                query = searchKey,
                payload = payload
            )()
        }
    }
}
