/*
 * Keeps one recipe's ingredient list and serving count in LiveData and reloads them through the
 * ingredients interactor. initIngredients must run first: it stores the recipe id and the
 * pending-state contract, sets any starting count and launches the first load. Each serving change
 * updates the count at once, but tracking and reloading wait 250 ms, and any pending job is
 * cancelled first. The first load that gets an interactor result also fetches recipe info and
 * sends a loaded event; that info later supplies the recipe name for change events.
 */
package ingredients.viewmodel

import androidx.lifecycle.MutableLiveData
import app.coroutines2.coExecuteOrHandleError
import app.coroutines2.launchInScope
import app.module.LogSink
import app.platform.StringProvider
import app.recipes.ingredients.AnalyticsDetailRecipeInteractor
import app.recipes.ingredients.RecipeIngredientsInteractor
import app.recipes.navigation.RecipesNavigation
import app.recipes.ui.RecipeUiModel
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.ui.base.BaseViewModel
import offer.ui.OfferSelectionView as RecipeDetailsPendingStateContract
import recipe2.ChangeIngredientsAmountEvent
import recipe2.RecipeInfoLoadedEvent
import listitem.ListItem2 as ListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import javax.inject.Inject
import kotlin.properties.Delegates

class IngredientsViewModel @Inject constructor(
    logger: LogSink,
    private val recipeIngredientsUseCase: RecipeIngredientsInteractor,
    val stringRepository: StringProvider,
    private val internalNavigation: RecipesNavigation,
    private val loadAnalyticsDetailRecipeUseCase: AnalyticsDetailRecipeInteractor,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {

    /**
     * The pending delayed reload from onServingChange; each new change cancels it and replaces it.
     */
    private var refreshJob: Job? = null
    /**
     * Set before the info request runs, so that request and the loaded event happen at most once
     * per view model, even if the request fails.
     */
    private var recipeInfoLoaded = false

    var recipeId: String? = null

    /**
     * Starts with no value, and loadIngredients returns early until it has one.
     */
    val servingCount = MutableLiveData<Int>()
    val ingredients = MutableLiveData<List<ListItem>>()

    /**
     * Taken from the interactor result's expanded flag after each load.
     */
    val isIncreaseEnabled = MutableLiveData(false)

    /**
     * Null until the first load's info request completes, so an earlier change event sends an
     * empty recipe name.
     */
    var recipeInfo: RecipeUiModel? = null

    /**
     * Throws if read before initIngredients assigns it, which ServingCounterMapper does on every
     * call.
     */
    var recipeDetailsPendingStateViewModel: RecipeDetailsPendingStateContract by Delegates.notNull()

    /**
     * Called once by the ingredients screen with its arguments. A null count leaves the serving
     * count unset, so nothing loads until a count is known; otherwise the first load starts here.
     */
    fun initIngredients(
        recipeId: String?,
        servingCount: Int?,
        pendingState: RecipeDetailsPendingStateContract
    ) {
        this.recipeId = recipeId
        recipeDetailsPendingStateViewModel = pendingState
        servingCount?.let { this.servingCount.value = it }
        launchInScope { loadIngredients() }
    }

    suspend fun loadIngredients() {
        // Both guards return without a call, leaving the list and the increase flag unchanged.
        val id = recipeId ?: return
        val servings = servingCount.value ?: return

        recipeIngredientsUseCase(id, servings).let {
            ingredients.value = it.ingredients
            isIncreaseEnabled.value = it.expanded

            if (recipeInfoLoaded.not()) {
                recipeInfoLoaded = true
                coExecuteOrHandleError {
                    recipeInfo =
                        recipeId?.let { loadAnalyticsDetailRecipeUseCase(it) }
                    // Recipe info fields that are missing are sent as empty strings.
                    analyticsTracker.execute(
                        RecipeInfoLoadedEvent(
                            budget = recipeInfo?.budget.orEmpty(),
                            category = recipeInfo?.name.orEmpty(),
                            cookingTime = recipeInfo?.timing.orEmpty(),
                            difficulty = recipeInfo?.complexity.orEmpty(),
                            recipeName = recipeInfo?.name.orEmpty(),
                            servingsChanged = it.expanded
                        ),
                        null
                    )
                }
            }
        }
    }

    /**
     * false lowers the count by one and true raises it by one; either way a reload is
     * scheduled.
     */
    fun onServingChange(action: Boolean) {
        when (action) {
            false -> {
                servingCount.value?.let {
                    // The lower bound is one: 3 goes to 2, but 1 stays 1, and the reload below is
                    // still scheduled.
                    if (it - 1 >= 1) servingCount.value = it - 1
                }
            }
            true -> {
                // No upper bound applies here; if no count is set, neither branch changes anything
                // and the reload returns early.
                servingCount.value?.let { servingCount.value = it + 1 }
            }
        }
        // If several changes arrive within 250 ms, only the last job survives, so at most one
        // event is tracked and one reload runs.
        refreshJob?.cancel()
        refreshJob = launchInScope {
            // Debounce rapid serving changes before tracking and reloading.
            delay(250)

            analyticsTracker.execute(
                ChangeIngredientsAmountEvent(
                    recipeId = recipeId.orEmpty(),
                    recipeName = recipeInfo?.name.orEmpty(),
                    recipeSource = "recipe_detail_screen",
                ),
                null
            )

            // Reads servingCount after the delay, so the reload uses the latest count.
            loadIngredients()
        }
    }
}
