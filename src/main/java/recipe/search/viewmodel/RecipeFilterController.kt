/*
 * Holds the current RecipesSortingFiltering as a value that each change replaces with a modified
 * copy. getCurrentOffer returns whatever the latest copy is, so callers see the state of the last
 * update. isSelected compares that state against another one.
 */
package recipe.search.viewmodel

import app.module.LogSink
import app.recipes.model2.ScanningIngredient
import app.recipes.model2.RecipeSort as Sort
import app.ui.base.BaseViewModel
import offer.ui.OfferListView
import recipes.state.RecipesSortingFiltering
import javax.inject.Inject

class RecipeFilterController @Inject constructor(
    logger: LogSink,
) : BaseViewModel(logger), OfferListView {
    internal var filterState = RecipesSortingFiltering()

    override fun setItems(sortingType: List<Sort>) {
        // A list shorter than the current sorts is ignored. For example, with 3 current sorts a
        // 2-item list leaves the state unchanged, while 3 or more items replace it.
        if (sortingType.size >= filterState.sort.size) {
            filterState = filterState.copy(sort = sortingType)
        }
    }

    /**
     * Drops every ingredient whose name matches the given one; other ingredients keep their order.
     */
    override fun showBanner(ingredient: ScanningIngredient) {
        val currentFilter = filterState
        val updatedIngredients = currentFilter.ingredients
            .filter { it.ingredientName != ingredient.ingredientName }
        filterState = currentFilter.copy(ingredients = updatedIngredients)
    }

    /**
     * Resets to defaults. Only the "relevance" sort stays selected, and because the list keeps its
     * size, setItems accepts it. The filters string, search field and ingredients are then
     * emptied.
     */
    override fun clearOffers() {
        val defaultSort = filterState.sort.map {
            if (it.code == "relevance") it.copy(selected = true)
            else it.copy(selected = false)

        }
        setItems(defaultSort)
        showMessage("")
        filterState = filterState.copy(searchField = "")
        filterState = filterState.copy(ingredients = emptyList())
    }

    override fun showMessage(filters: String) {
        filterState = filterState.copy(filters = filters)
    }

    override fun getCurrentOffer(): RecipesSortingFiltering {
        return filterState
    }

    /**
     * Returns true only when both sort lists have the same size, match pairwise in order, and the
     * filters strings are equal. The search field and ingredients are not compared.
     */
    override fun isSelected(other: RecipesSortingFiltering): Boolean {
        filterState.sort?.let { currentSorts ->
            other.sort?.let { otherSorts ->
                if (currentSorts.size == otherSorts.size) {
                    val sortIsSelected =
                        currentSorts.zip(otherSorts).all { it.first == it.second }
                    if (sortIsSelected && filterState.filters == other.filters) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
