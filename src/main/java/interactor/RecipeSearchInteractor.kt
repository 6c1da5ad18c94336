package interactor

import app.recipes.model2.RecipeItem
import app.search.ui.SuggestedTextUiModel
import app.storage.KeyValueStorage
import be.dralera.core.model.dto.shop.search.SearchItem
import be.dralera.synomex.recipes.R
import listitem.ListItem2
import recipes.search2.SwitchFavouriteStatusUseCase
import recipes.search2.SwitchFavouriteStatusUseCaseCoroutine
import recipes.ui.model.RecipeItemComponentUiModel
import synomex.interactor.RecipesRawSearchUseCase
import javax.inject.Inject

/**
 * The data side of the recipe suggestion search: recipe suggestions for a query, the customer's
 * recent recipe searches and the favourite toggle of a suggested recipe.
 *
 * Recent searches are kept on the device, newest first, at most MAX_RECENT_SEARCHES of them; an
 * entry searched again moves to the top instead of being repeated.
 */
class RecipeSearchInteractor @Inject constructor(
    private val recipesRawSearchUseCase: RecipesRawSearchUseCase,
    private val switchFavouriteStatus: SwitchFavouriteStatusUseCase,
    private val storage: KeyValueStorage,
) {

    /** The recent searches as rows; query is the text the rows were requested for. */
    fun loadRecentSearches(query: String): List<ListItem2> =
        readRecentSearches().map { SuggestedTextUiModel(it, query) }

    /** The recipes matching query, with the icon that adds or removes each as a favourite. */
    suspend fun searchSuggestions(query: String): List<ListItem2> =
        recipesRawSearchUseCase(emptyList(), emptyList(), query, "").recipes.map {
            RecipeItemComponentUiModel(
                it,
                if (it.isFavourite) R.drawable.ic_remove_favourite else R.drawable.ic_add_favourite,
            )
        }

    /** Keeps a suggestion the customer picked among the recent searches. */
    fun recordSearchItem(item: SearchItem) = saveRecentSearch(SearchItem(item.id, item.name, item.type))

    /** Keeps a typed query among the recent searches. */
    fun saveSearch(query: String) = saveRecentSearch(SearchItem(query, query, QUERY_TYPE))

    /**
     * Keeps an opened recipe among the recent searches, as type RECIPE_TYPE, which opens the
     * recipe's details when picked again.
     */
    fun loadRecipeDetails(recipe: RecipeItem) = saveRecentSearch(SearchItem(recipe.id, recipe.title.orEmpty(), RECIPE_TYPE))

    /** Toggles the favourite state of item and gives list with that recipe's row updated. */
    suspend fun switchFavouriteStatusUseCase(item: RecipeItem, list: List<ListItem2>): List<ListItem2> =
        SwitchFavouriteStatusUseCaseCoroutine(switchFavouriteStatus, item, list).switch()

    private fun readRecentSearches(): List<SearchItem> =
        storage.getValue(RECENT_SEARCHES_KEY).orEmpty()
            .split(ENTRY_SEPARATOR)
            .mapNotNull { entry ->
                // Each entry is "type<TAB>id<TAB>name"; anything else is skipped.
                val parts = entry.split(FIELD_SEPARATOR, limit = 3)
                val type = parts.firstOrNull()?.toIntOrNull()
                if (parts.size == 3 && type != null) SearchItem(parts[1], parts[2], type) else null
            }

    private fun saveRecentSearch(item: SearchItem) {
        val recent = listOf(item) + readRecentSearches().filter { it.id != item.id || it.type != item.type }
        storage.setString(
            RECENT_SEARCHES_KEY,
            recent.take(MAX_RECENT_SEARCHES).joinToString(ENTRY_SEPARATOR) { entry ->
                // Separators inside the texts would split an entry, so they become spaces.
                listOf(entry.type.toString(), entry.id, entry.name)
                    .joinToString(FIELD_SEPARATOR) { it.replace(FIELD_SEPARATOR, " ").replace(ENTRY_SEPARATOR, " ") }
            },
        )
    }

    companion object {
        private const val RECENT_SEARCHES_KEY = "be.dralera.my.recipe.recent.searches"
        private const val MAX_RECENT_SEARCHES = 15
        private const val ENTRY_SEPARATOR = "\n"
        private const val FIELD_SEPARATOR = "\t"
        private const val QUERY_TYPE = 0
        const val RECIPE_TYPE = 4
    }
}
