/*
 * Paged form of the recipe search: it resolves a sort, reads the login flag once, and forwards the
 * page to either the plain or the ingredient-filtered repository query. For example, no sorts, no
 * ingredients and page 2 request page 2 of the plain search sorted by relevance.
 */
package synomex.interactor

import javax.inject.Inject
import app.recipes.model2.Recipes
import app.recipes.model2.ScanningIngredient
import app.recipes.model2.RecipeSort
import app.ui.textfield.accessLabel
import synomex.interactor2.LoginStateChecker
import synomex.repository.RecipeSearchRepository

class RecipesSearchUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val repository: RecipeSearchRepository
) {
    suspend operator fun invoke(
        availableSorts: List<RecipeSort>,
        selectedItems: List<ScanningIngredient>,
        query: String,
        tab: String,
        page: Int
    ): Recipes {
        // Without any sort options, fall back to relevance ordering
        val sort = if (availableSorts.isEmpty()) {
            RecipeSort(name = "relevance", code = "", selected = false)
        } else {
            // If sorts are offered but none is selected, first throws NoSuchElementException
            // before any repository call.
            availableSorts.first { it.selected }
        }
        val isLoggedIn = checkLoginStateUseCase.isLoggedIn()
        return if (selectedItems.isEmpty()) {
            // Only the sort's name is sent; its code and selected flag never reach the repository.
            repository.searchRecipes(isLoggedIn.accessLabel(), sort.name, query, tab, page)
        } else {
            repository.searchRecipesWithFilters(
                isLoggedIn.accessLabel(),
                selectedItems,
                sort.name,
                query,
                tab,
                page
            )
        }
    }
}
