package viewmodel

import androidx.lifecycle.MutableLiveData
import app.coroutines2.coExecuteOrHandleError
import app.data2.SingleLiveEvent
import app.module.LogSink
import app.recipes.model2.RecipeItem
import app.recipes.model2.Recipes
import app.recipes.navigation.RecipesNavigation
import app.ui.base.BaseViewModel
import appsupport.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listitem.ListItem2
import offer.ui.OfferActionView
import offer.ui.OfferLoadingView
import offer.ui.OfferRefreshView
import recipe.search.viewmodel.PendingSelectionStore
import recipe.search.viewmodel.RecipeFilterController
import recipes.search2.LoadRecipesUseCase
import recipes.search2.SwitchFavouriteStatusUseCase
import recipes.search2.SwitchFavouriteStatusUseCaseCoroutine
import recipes.state.RecipePendingState
import recipes.state.RecipesSortingFiltering
import recipes.ui.model.RecipeParamsComponentUiModel
import recipes.ui.model.RecipesQuickFilterUiModel
import recipes.ui.model.SpacerUiModel
import recipes.ui.model.NoFoundRecipesUiModel
import javax.inject.Inject

/**
 * The recipe search results screen: loads recipes for the search state held by the activity-wide
 * filter controller, page by page, and lets the user open a recipe, toggle it as a favourite or
 * drop a quick filter.
 */
class RecipesSearchViewModel @Inject constructor(
    logger: LogSink,
    val navigator: RecipesNavigation,
    private val loadRecipesUseCase: LoadRecipesUseCase,
    private val switchFavouriteStatusUseCase: SwitchFavouriteStatusUseCase,
) : BaseViewModel(logger), OfferLoadingView, OfferRefreshView, OfferActionView {

    /** Receives the favourite state of an opened recipe, so the list can be updated on return. */
    var pendingSelectionStore: PendingSelectionStore? = null

    /** The activity-wide search state: text, filter query, ingredients and sorts. */
    var filterController: RecipeFilterController? = null

    /** The last loaded page; null until the first load finished. */
    var loadedRecipes: Recipes? = null

    /** The search state the shown results were loaded with. */
    var searchParams = RecipesSortingFiltering()

    val recipeItems = MutableLiveData<List<ListItem2>>()

    /** The selected quick filters and ingredients shown above the results. */
    val selectedFilters = MutableLiveData<RecipeParamsComponentUiModel>()

    /** The filters button text: the number of selected filters, empty when none. */
    val filtersText = MutableLiveData<String>()

    val loading: MutableLiveData<Boolean> get() = isLoading

    val scrollToTop = MutableLiveData(false)

    /** Raised when rows changed in place and the whole list must be redrawn. */
    val refreshList = SingleLiveEvent<Unit>()

    /** The search text box's query, held in the activity-wide filter controller. */
    fun getSearchInput(): SearchInput = SearchInput()

    inner class SearchInput {
        /** Drops the query text from the search state and reloads the results from the top. */
        fun clear() {
            val controller = filterController ?: return
            controller.filterState = controller.filterState.copy(searchField = "")
            scrollToTop.value = true
            loadRecipes()
        }
    }

    /** Forgets the recipe picked on a previous visit. */
    fun clearSelection() {
        pendingSelectionStore?.clearSelection()
    }

    /** Loads the first page for the controller's current state (defaults without a controller). */
    fun loadRecipes() {
        coExecuteOrHandleError {
            showLoading()
            val params = filterController?.getSearchParams() ?: RecipesSortingFiltering()
            val recipes = withContext(Dispatchers.IO) { search(params, 0) }
            searchParams = params
            showPage(recipes, emptyList())
            selectedFilters.value = AppUtils.buildIngredientItems(recipes, params.ingredients)
            hideLoading()
        }
    }

    /** True while a next page is being fetched. */
    private var nextPageLoading = false

    /** The pagination row: appends the next page, if any, to the shown recipes. */
    override fun onRefresh() {
        val current = loadedRecipes ?: return
        val pagination = current.pagination
        if (pagination.currentPage >= pagination.totalPages - 1) return
        if (nextPageLoading) return
        nextPageLoading = true
        coExecuteOrHandleError {
            try {
                showLoading()
                val recipes = withContext(Dispatchers.IO) { search(searchParams, pagination.currentPage + 1) }
                // The rows already shown stay; the old pagination row is replaced by the new page's.
                showPage(recipes, recipeItems.value.orEmpty().filterNot { it is SpacerUiModel })
                hideLoading()
            } finally {
                nextPageLoading = false
            }
        }
    }

    /** A recipe card: queues its favourite state and opens its details. */
    override fun showError(errorMessage: RecipeItem) {
        pendingSelectionStore?.addOffer(RecipePendingState(errorMessage.id, errorMessage.isFavourite))
        navigator.openRecipeDetail(errorMessage.id)
    }

    /** A card's favourite toggle; logged-out users are asked to log in first. */
    override fun hideLoading(it: RecipeItem) {
        coExecuteOrHandleError {
            if (!switchFavouriteStatusUseCase.checkLoginStateUseCase.isLoggedIn()) {
                navigator.requireLogin { }
            } else {
                recipeItems.value = SwitchFavouriteStatusUseCaseCoroutine(
                    switchFavouriteStatusUseCase, it, recipeItems.value.orEmpty()
                ).switch()
                refreshList.value = Unit
            }
        }
    }

    /**
     * A quick filter chip: a filter value applies its query (which toggles that value), an
     * ingredient chip removes the ingredient. The results reload from the top.
     */
    override fun setAction(action: RecipesQuickFilterUiModel) {
        val controller = filterController ?: return
        action.value?.let { controller.setFilters(it.query) }
        action.ingredientValue?.let { controller.showBanner(it) }
        scrollToTop.value = true
        loadRecipes()
    }

    private suspend fun search(params: RecipesSortingFiltering, page: Int): Recipes =
        loadRecipesUseCase.recipesSearchUseCase(params.sort, params.ingredients, params.searchField, params.filters, page)

    private fun showPage(recipes: Recipes, shownItems: List<ListItem2>) {
        loadedRecipes = recipes
        filterController?.setItems(recipes.sorts)
        // An empty result shows only the not-found row for the search text, as the first commit's
        // LoadRecipesUseCaseInvokeCoroutine builds it.
        recipeItems.value = if (recipes.recipes.isEmpty()) listOf(NoFoundRecipesUiModel(searchParams.searchField))
            else shownItems + AppUtils.buildSynoRioItems(recipes, emptyList())
        val selectedCount = recipes.filters.sumOf { filter -> filter.values.count { it.selected } }
        filtersText.value = if (selectedCount > 0) selectedCount.toString() else ""
    }
}
