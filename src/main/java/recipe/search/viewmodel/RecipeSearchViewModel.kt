/*
 * Drives the recipe search screen through LiveData for list items, filter model, title, loading,
 * filter text and login-required state. Pages are loaded by use cases on the IO dispatcher. The
 * last page and its sorting components are kept so that onRefresh can load the next page from
 * them. Extension functions in this package, such as loadFirstRecipesPage and
 * provideTextForFilter, work on its internal members. The filter controller and the pending
 * selection store are optional, and the steps that use them are skipped while they are null.
 */
package recipe.search.viewmodel

import androidx.lifecycle.MutableLiveData
import ibiza.navigation.LoginIntent
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.analytics.screens.TrackingEvent
import app.callbacks6.ResultListener
import app.callbacks6.TextChangeListener
import app.coroutines2.coExecuteOrHandleError
import app.drarivio.events.DrariVioActionEvent
import app.drarivio.events.DrariVioNavigationEvent
import listitem.ListItem2 as ListItem
import app.module.LogSink
import app.platform.StringProvider
import app.recipes.filter3.FilterStringProvider
import app.recipes.model2.Recipes
import app.recipes.model2.RecipeItem
import app.recipes.navigation.RecipesNavigation
import app.recipes3.AddToFavoritesEvent
import app.recipes3.DeleteFromFavoritesEvent
import app.ui.base.BaseViewModel
import synomex.interactor2.LoginStateChecker
import offer.ui.OfferActionView
import offer.ui.OfferListView
import offer.ui.OfferLoadingView
import offer.ui.OfferQueue
import offer.ui.OfferRefreshView
import recipes.search2.LoadNextPageRecipesCoroutine
import recipes.search2.LoadNextPageRecipesUseCase
import recipes.search2.LoadRecipesUseCase
import recipes.search2.RecipeDataModel
import recipes.search2.SwitchFavouriteStatusUseCase
import recipes.state.RecipePendingState
import recipes.state.RecipesSortingFiltering
import recipes.state.RecipesTitle
import recipes.ui.model.RecipeParamsComponentUiModel
import recipes.ui.model.RecipesQuickFilterUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates
import javax.inject.Inject

class RecipeSearchViewModel @Inject constructor(
    logger: LogSink,
    private val internalNavigation: RecipesNavigation,
    internal val stringRepository: StringProvider,
    internal val loadRecipesUseCase: LoadRecipesUseCase,
    private val loadNextPageRecipesUseCase: LoadNextPageRecipesUseCase,
    internal val switchFavouriteStatusUseCase: SwitchFavouriteStatusUseCase,
    private val checkLoginStateUseCase: LoginStateChecker,
    internal val dataForFilterProvider: FilterStringProvider,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : BaseViewModel(logger), OfferLoadingView, OfferRefreshView, OfferActionView, ResultListener, TextChangeListener {
    /**
     * onRefresh does nothing until a page has been stored here by applyLoadResult.
     */
    private var lastLoadedPage: Recipes? = null
    internal var filterController: OfferListView? = null
    private var pendingSelectionStore: OfferQueue? = null

    /**
     * Sorting components from the latest result, passed to the next-page loader.
     */
    private var sortingTypes = emptyList<ListItem>()
    /**
     * Maps a filter type to its non-empty item names. It is filled by provideTextForFilter, sent
     * with UseFilterEvent and cleared at the end of the first-page load.
     */
    internal val filterTexts = mutableMapOf<String, List<String>>()

    /**
     * Reading this before it has been assigned throws IllegalStateException. It is assigned only
     * when applyLoadResult runs with a filter controller attached.
     */
    private var lastAppliedSearchParams by Delegates.notNull<RecipesSortingFiltering>()

    val recipesLiveData = MutableLiveData<List<ListItem>>()
    val recipeSearchResultLiveData = MutableLiveData<RecipeParamsComponentUiModel>()
    val titleLiveData = MutableLiveData(RecipesTitle())
    val isLoadingLiveData = MutableLiveData<Boolean>()
    val filterTextLiveData = MutableLiveData<String>()
    val isFavouriteLoginRequiredLiveData = MutableLiveData(false)

    /**
     * Stores the result's components and page, then hands its sorts to the controller, which
     * ignores a list shorter than its current one. Finally it snapshots the controller's state as
     * the last applied search parameters.
     */
    internal fun applyLoadResult(result: RecipeDataModel) {
        sortingTypes = result.synorioComponents
        lastLoadedPage = result.recipes
        filterController?.setItems(result.recipes.sorts)
        filterController?.getCurrentOffer()?.also { lastAppliedSearchParams = it }
    }

    override fun showError(recipe: RecipeItem) {
        val isFavourite = recipe.isFavourite
        // The event depends on the favourite flag: favourites send `DrariVioNavigationEvent(5)`,
        // others `TrackingEvent(8)`.
        analyticsTracker.execute(
            if (isFavourite) {
                DrariVioNavigationEvent(5)
            } else TrackingEvent(8),
        )

        // Queues the recipe id and favourite flag before opening the detail screen. Nothing is
        // queued when no store is attached.
        pendingSelectionStore?.addOffer(RecipePendingState(recipe.id, isFavourite))

        internalNavigation.openRecipeDetail(recipe.id)
    }

    /**
     * Loads the next page only when a page has been loaded and a filter controller exists;
     * otherwise the refresh does nothing.
     */
    override fun onRefresh() {
        coExecuteOrHandleError {
            val currentRecipes = lastLoadedPage
            val currentFilterController = filterController

            if (currentRecipes != null && currentFilterController != null) {
                val currentFilterState = currentFilterController.getCurrentOffer()
                val sortingTypes = sortingTypes
                // Works from locals captured before switching to IO, so the load uses the state as
                // it was when the refresh started.
                val loadNextPageRecipesModelAsync = withContext(Dispatchers.IO) {
                    LoadNextPageRecipesCoroutine(currentRecipes, loadNextPageRecipesUseCase, currentFilterState, sortingTypes).load()
                }

                recipesLiveData.value = loadNextPageRecipesModelAsync.uiComponents
                recipeSearchResultLiveData.value = loadNextPageRecipesModelAsync.filtersUiModel

                // Stored after publishing so that the next refresh continues from this page.
                applyLoadResult(loadNextPageRecipesModelAsync)

                val trackingEvent = DrariVioActionEvent(5)
                analyticsTracker.execute(trackingEvent)
            }
        }
    }

    /**
     * Typed text opens the search screen with that text as the filter query, just as onResult
     * does.
     */
    override fun onTextChanged(s: String) {
        internalNavigation.openRecipeSearchWithFilters(filterQuery = s)
    }

    override fun hideLoading(recipe: RecipeItem) {
        coExecuteOrHandleError {
            // Logged-out users are sent to the login screen and the favourite state is left
            // unchanged.
            if (!checkLoginStateUseCase.isLoggedIn()) {
                internalNavigation.router.openItemMaybeModal(LoginIntent(), true)
            } else {
                // Removing a favourite first asks for confirmation. The switch and
                // DeleteFromFavoritesEvent run only in the dialog's positive action.
                if (recipe.isFavourite) {
                    internalNavigation.showConfirmationDialog(positiveAction = {
                        coExecuteOrHandleError { SwitchFavoriteRecipeCoroutine(this@RecipeSearchViewModel, recipe).switchFavorite() }

                        val event = DeleteFromFavoritesEvent(
                            recipe.title.orEmpty(),
                            recipe.difficulty,
                            recipe.id,
                        )
                        analyticsTracker.execute(event)
                    })
                } else {
                    // Adding a favourite needs no confirmation: the switch is started and
                    // AddToFavoritesEvent is sent straight away.
                    coExecuteOrHandleError { SwitchFavoriteRecipeCoroutine(this@RecipeSearchViewModel, recipe).switchFavorite() }

                    val event = AddToFavoritesEvent(
                        recipe.title.orEmpty(),
                        recipe.difficulty,
                        recipe.id,
                    )
                    analyticsTracker.execute(event)
                }
            }
        }
    }

    override fun onResult(s: String) {
        internalNavigation.openRecipeSearchWithFilters(filterQuery = s)
    }

    override fun setAction(model: RecipesQuickFilterUiModel) {
        // Quick-filter changes are handed to UpdateSelectedCountFiltersCoroutine together with
        // this view model.
        coExecuteOrHandleError { UpdateSelectedCountFiltersCoroutine(model, this@RecipeSearchViewModel).update() }
    }
}
