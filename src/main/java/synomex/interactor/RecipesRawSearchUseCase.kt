/*
 * Runs a recipe search without a page number, choosing between a plain and an ingredient-filtered
 * repository query. The sort is resolved from the offered options and the login flag is read once
 * per call; both go to whichever query applies.
 */
package synomex.interactor

import javax.inject.Inject
import app.recipes.model2.Recipes
import app.recipes.model2.ScanningIngredient
import app.recipes.model2.RecipeSort
import app.ui.textfield.accessLabel
import synomex.interactor2.LoginStateChecker
import synomex.repository.RecipeSearchRepository

class RecipesRawSearchUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val repository: RecipeSearchRepository
) {
    suspend operator fun invoke(
        availableSorts: List<RecipeSort>,
        selectedItems: List<ScanningIngredient>,
        query: String,
        tab: String
    ): Recipes {
        // Without any sort options, fall back to relevance ordering
        val sort = if (availableSorts.isEmpty()) {
            RecipeSort(name = "relevance", code = "", selected = false)
        } else {
            // A non-empty list must contain a selected entry; otherwise first throws
            // NoSuchElementException and no search runs.
            availableSorts.first { it.selected }
        }
        val isLoggedIn = checkLoginStateUseCase.isLoggedIn()
        // No selected ingredients means the plain search; any selection at all switches to the
        // filtered query.
        return if (selectedItems.isEmpty()) {
            repository.searchRecipes(isLoggedIn.accessLabel(), sort.name, query, tab)
        } else {
            repository.searchRecipesWithFilters(
                isLoggedIn.accessLabel(),
                selectedItems,
                sort.name,
                query,
                tab
            )
        }
    }
}
