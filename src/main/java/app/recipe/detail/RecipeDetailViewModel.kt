/*
 * Holds the recipe detail screen's state as live data: header, tabs, nutrition panel, loading
 * flag, servings and an app-bar collapse flag. Loading, favourite toggling and the favourite
 * switch live in extension functions in this package, which use the internal collaborators
 * declared here. The current recipe always comes from the header model, so anything reading it
 * sees null until a load or favourite switch sets that model. The pending-state store must be
 * assigned before the view model is cleared, because onCleared reads it through a not-null
 * delegate.
 */
package app.recipe.detail

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.coroutines2.coExecuteOrHandleError
import be.dralera.synomex.recipes.R
import app.module.LogSink
import app.recipes.model2.Recipe
import app.recipes.navigation.RecipesNavigation
import app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import synomex.interactor2.LoginStateChecker
import offer.ui.OfferQueue
import offer.ui.OfferSelectionView as RecipeDetailsPendingStateContract
import kotlinx.coroutines.rx2.await
import recipe.FavouriteToggleDependencies
import recipe.LegalPageDependencies
import recipe.RecipeDetailDependencies
import recipe.ui.RecipeDetailCallback
import recipe.ui.RecipeHeaderComponentUiModel
import recipe.ui.RecipeNutriDetailComponentUiModel
import recipe.ui.RecipeTabsComponentUiModel
import recipe2.ViewNutriDetailsEvent

class RecipeDetailViewModel @Inject constructor(
    logger: LogSink,
    internal val internalNavigation: RecipesNavigation,
    internal val loadRecipeDetailUseCase: RecipeDetailDependencies,
    internal val switchRecipeDetailFavouriteStatusUseCase: FavouriteToggleDependencies,
    internal val checkLoginStateUseCase: LoginStateChecker,
    private val loadContentLegalPageUseCase: LegalPageDependencies,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger), RecipeDetailCallback {

    val recipeState = MutableLiveData<RecipeHeaderComponentUiModel>()
    val recipeMetadata = MutableLiveData<RecipeTabsComponentUiModel>()
    val itemsState = MutableLiveData<RecipeNutriDetailComponentUiModel>()
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    var selectedServings: Int? = null

    /**
     * When set, each favourite switch polls the next item from this queue and adds a
     * RecipePendingState with that item's id and the new favourite flag. When null, that step is
     * skipped.
     */
    internal var pendingContract: OfferQueue? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before its first assignment,
     * whether directly or through recipeDetailsPendingState.
     */
    var recipeDetailsPendingStateViewModel: RecipeDetailsPendingStateContract by Delegates.notNull()
    /**
     * Read by the favourite add and delete analytics events, which use 1 when no value is set.
     */
    val servings: MutableLiveData<Int> = MutableLiveData()

    /**
     * The nutrition panel's web link: opens the NUTRI-SCORE legal page.
     */
    override fun notifyChanged() {
        coExecuteOrHandleError {
            // If fetching the page throws, openWebLink is never reached and no page opens.
            val response = loadContentLegalPageUseCase
                .loadLegalPageUseCase.loadLegalPageContentUseCase
                .execute("NUTRI-SCORE")
                .await()
            internalNavigation.openWebLink(response.url)
        }
    }

    /** The same pending store under the name the detail screen uses. */
    var recipeDetailsPendingState: RecipeDetailsPendingStateContract
        get() = recipeDetailsPendingStateViewModel
        set(value) {
            recipeDetailsPendingStateViewModel = value
        }

    /** True while the app bar is fully collapsed; the toolbar title shows only then. */
    val isLoading25 = MutableLiveData(false)

    /** The loaded recipe, null until the header is loaded. */
    @get:JvmName("currentRecipeOrNull")
    val currentRecipe: Recipe? get() = getCurrentRecipe()

    /** Loads the recipe once; a repeated call keeps the loaded state. */
    fun initRecipeDetail(recipeId: String) = this.init(recipeId)

    /** The toolbar's favourite toggle. */
    fun onFavorites() = toggleFavourite()

    fun onBack() = internalNavigation.stepBack()

    fun getCurrentRecipe(): Recipe? {
        return recipeState.value?.recipe
    }

    /**
     * Sends a nutrition-view event, then publishes a copy of the model with the expanded flag
     * flipped and the matching icon. Every event field falls back to an empty string when no
     * recipe is loaded.
     */
    fun applyViewState(model: RecipeNutriDetailComponentUiModel) {
        val recipe = getCurrentRecipe()
        analyticsTracker.execute(
            ViewNutriDetailsEvent(
                feedName = recipe?.budgetName ?: "",
                recipeName = recipe?.title ?: "",
                cookingTime = recipe?.preparationTime ?: "",
                difficultyLevel = recipe?.difficulty ?: "",
                recipeId = recipe?.id ?: ""
            ),
            null
        )

        // Example: a model with isExpandedState true yields false here, so the collapsed icon is
        // chosen. Items and recipeId are copied across unchanged.
        val isExpandedState = !model.isExpandedState

        val appState =
            if (isExpandedState) R.drawable.ic_item_meal_filter_state_expanded else R.drawable.ic_item_meal_filter_state_collapsed

        itemsState.value =
            RecipeNutriDetailComponentUiModel(
                items = model.items,
                recipeId = model.recipeId,
                isExpandedState = isExpandedState,
                expandedStateIcon = appState
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the pending store's selection when the view model is destroyed. This throws if
        // the store was never assigned.
        recipeDetailsPendingStateViewModel.clearSelection()
    }
}
