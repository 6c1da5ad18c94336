/*
 * Drives a recipe search screen. Each query change starts a debounced suggestion lookup that
 * publishes its result in the suggestions LiveData. Picking a suggestion or submitting a query
 * records it through the interactor on Dispatchers.IO and then navigates. searchJob holds the one
 * pending lookup, and every new query cancels it first, so a stale lookup cannot overwrite newer
 * suggestions. Toggling a favourite needs a logged-in user, and the toggle's result list replaces
 * the suggestions.
 */
package app.recipesearch

import interactor.RecipeSearchInteractor
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.coroutines2.coExecuteOrHandleError
import app.coroutines2.launchInScope
import app.module.LogSink
import app.recipes.model2.RecipeItem
import app.recipes.navigation.RecipesNavigation
import app.recipes.search.SuggestedItemClickEvent
import app.search.ui.SearchItemListener
import app.search.ui.SearchResultsListener
import app.ui.base.BaseViewModel
import ibiza.navigation.LoginIntent
import be.dralera.core.model.dto.shop.search.SearchItem
import be.dralera.core.model.dto.shop.search.SuggestedSearchItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import synomex.interactor2.LoginStateChecker
import recipes.ui.model.RecipeItemComponentUiModel
import listitem.ListItem2 as ListItem

class RecipeSuggestionSearchViewModel @Inject constructor(
    logger: LogSink,
    private val interactor: RecipeSearchInteractor,
    private val checkLoginStateUseCase: LoginStateChecker,
    private val navigation: RecipesNavigation,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) :
    BaseViewModel(logger),
    SearchItemListener,
    SearchResultsListener {

    /**
     * The lookup currently debouncing or running. It is replaced after cancelling the previous
     * one, in init and in onSearchQueryChanged.
     */
    private var searchJob: Job? = null
    /**
     * Written only by searchSuggestions and toggleRecipeFavoriteState. The toggle reads the
     * current list back from here.
     */
    val suggestions = MutableLiveData<List<ListItem>>()
    /**
     * Query of the last lookup that finished, not the current text; sent with suggestion-click
     * analytics.
     */
    private var lastQuery = ""

    init {
        coExecuteOrHandleError {
            searchJob?.cancel()
            // The empty startup query makes recent searches appear after the debounce, before
            // anything is typed.
            searchJob = launchInScope(this) {
                searchSuggestions("")
            }
        }
    }

    override fun onResultsReceived(model: RecipeItemComponentUiModel) {
        coExecuteOrHandleError {
            // Without a login the login screen opens and no favourite state changes.
            if (!checkLoginStateUseCase.isLoggedIn()) {
                navigation.router.openItemMaybeModal(LoginIntent(), true)
            }else {
                if (model.recipeItem.isFavourite) {
                    // An already-favourite recipe is toggled only from the dialog's positive
                    // action; a non-favourite toggles at once.
                    navigation.showConfirmationDialog(positiveAction = {
                        coExecuteOrHandleError {
                            toggleRecipeFavoriteState(model.recipeItem)
                        }
                    })
                }else if (!model.recipeItem.isFavourite) coExecuteOrHandleError {
                    toggleRecipeFavoriteState(model.recipeItem)
                }
            }
        }
    }

    override fun onItemSelected(item: SearchItem) {
        dialogVisibility.value = true
        // If a newer lookup is still debouncing, the event carries the previous query.
        analyticsTracker.execute(SuggestedItemClickEvent(lastQuery, item.name), null)
        when (item) {
            is SuggestedSearchItem -> {
                coExecuteOrHandleError {
                    // Recording finishes on IO before the search opens.
                    withContext(Dispatchers.IO) {
                        interactor.recordSearchItem(item)
                    }
                    navigation.openRecipeSearchWithFilters(searchQuery = item.name)
                }
            }
            else -> {
                // Items of type 4 open their detail page directly
                if(item.type == 4)
                    navigation.openRecipeDetail(item.id)
                else
                    navigation.openRecipeSearchWithFilters(searchQuery = item.name)
            }
        }
    }

    override fun onResultsRefreshed(model: RecipeItemComponentUiModel) {
        coExecuteOrHandleError {
            dialogVisibility.value = true
            // Details load on IO first; the detail page then opens by rowId, not by the recipe
            // item.
            withContext(Dispatchers.IO) {
                interactor.loadRecipeDetails(model.recipeItem)
            }
            navigation.openRecipeDetail(model.rowId)
        }
    }

    private suspend fun searchSuggestions(query: String) {
        // Debounce before querying suggestions
        delay(500)
        var queryTrimmed = query.trim()
        // Example: "  pa " trims to "pa", which has length 2, so the list is emptied; "pasta"
        // queries suggestions; "" loads recent searches.
        suggestions.value = when {
            queryTrimmed.isEmpty() -> interactor.loadRecentSearches(queryTrimmed)
            queryTrimmed.length < 3 -> emptyList()
            else -> {
                withContext(Dispatchers.IO) {
                    interactor.searchSuggestions(queryTrimmed)
                }
            }
        }
        // Set only after suggestions are published, so a cancelled lookup leaves it unchanged.
        lastQuery = query
    }

    /**
     * Each change of the query restarts the debounced search, so only the last query typed within
     * the delay loads suggestions.
     */
    fun onSearchQueryChanged(query: String) {
        searchJob?.cancel()
        searchJob = launchInScope(this) {
            searchSuggestions(query)
        }
    }

    /** The search box's filter button opens the recipe filters. */
    fun onFilterButtonClick() = navigation.openRecipeFilters()

    fun onBackButtonClick() = navigation.stepBack()

    fun openRecipeSearch(query: String) {
        coExecuteOrHandleError {
            val queryTrimmed = query.trim()
            // Blank or whitespace-only input neither saves nor navigates.
            if (queryTrimmed.isNotEmpty()) {
                dialogVisibility.postValue(true)
                withContext(Dispatchers.IO) {
                    // The trimmed query is saved before the search screen opens with the same
                    // text.
                    interactor.saveSearch(queryTrimmed)
                }
                navigation.openRecipeSearchWithFilters(searchQuery = queryTrimmed)
            }
        }
    }

    private suspend fun toggleRecipeFavoriteState(item: RecipeItem) {
        // With no current list, nothing is toggled.
        suggestions.value?.let {list ->
            withContext(Dispatchers.IO) {
                // The interactor receives the item and the whole current list; the list it returns
                // becomes the new suggestions.
                interactor.switchFavouriteStatusUseCase(item, list)
            }.let {
                suggestions.value = it
            }
        }
    }

}
