/*
 * Holds the landing list state and turns carousel and menu callbacks into analytics events,
 * favourite toggles and navigation. From construction it collects interactor.getLandingItems and
 * publishes each non-empty result with expanded set to true, while favourite toggles replace the
 * state with expanded set to false. Changing a favourite needs a logged-in user, and removing one
 * first goes through a confirmation dialog. onDeselected records the item's favourite flag in
 * favoritesStore, which the fragment sets from an activity-scoped store and later replays onto the
 * carousels.
 */
package recipes.landing

import androidx.lifecycle.MutableLiveData
import ibiza.navigation.LoginIntent
import app.analytics.screens.TrackingEvent
import app.callbacks6.ResultListener
import app.callbacks6.SelectionListener
import app.callbacks6.TextChangeListener
import app.coroutines2.coExecuteOrHandleError
import app.drarivio.events.DrariVioNavigationEvent
import app.module.LogSink
import app.recipes.navigation.RecipesNavigation
import app.recipes.navigation.RecipesNavigationEvents
import app.recipes2.AddFavoriteRecipeEvent
import app.recipes2.DeleteFavoriteRecipeEvent
import app.timeslots.TimeModelsState
import app.timeslots.TimeSelectionListener
import app.ui.base.BaseViewModel
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import kotlinx.coroutines.flow.collectLatest
import synomex.interactor2.LoginStateChecker
import offer.ui.OfferQueue
import recipes.dashboard.RecipesInteractor
import uimodel.CarouselItemUiModel
import recipes.state.RecipePendingState
import javax.inject.Inject

class MealRecipesViewModel @Inject constructor(
    logger: LogSink,
    val interactor: RecipesInteractor,
    private val externalNavigation: RecipesNavigationEvents,
    val internalNavigation: RecipesNavigation,
    private val checkLoginStateUseCase: LoginStateChecker,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : BaseViewModel(logger), TimeSelectionListener, TextChangeListener, ResultListener, SelectionListener {

    /**
     * publicRecipesState is the same object, not a read-only view, so writes through either name
     * reach the same observers.
     */
    val recipesState = MutableLiveData<TimeModelsState>()
    val publicRecipesState = recipesState
    /**
     * Stays null until the fragment assigns it; while it is null, onDeselected records nothing.
     */
    var favoritesStore: OfferQueue? = null

    override fun onSelected(model: CarouselItemUiModel) {
        coExecuteOrHandleError {
            if (checkLoginStateUseCase.isLoggedIn()) {
                val currentModel = model.recipeItem
                // Removing a favourite needs confirmation: the delete event and the toggle run
                // only in positiveAction, so dismissing the dialog leaves the state unchanged.
                if (currentModel.isFavourite) {
                    internalNavigation.showConfirmationDialog(positiveAction = {
                        analyticsTracker.asyncExecute(
                            DeleteFavoriteRecipeEvent(
                                name = currentModel.title.orEmpty(),
                                recipeComplexity = currentModel.difficulty,
                                recipeId = currentModel.id
                            ),
                            null
                        )
                        switchFavoriteToggleState(model)
                    })
                } else {
                    analyticsTracker.asyncExecute(
                        AddFavoriteRecipeEvent(
                            name = currentModel.title.orEmpty(),
                            recipeComplexity = currentModel.difficulty,
                            recipeId = currentModel.id,
                        ),
                        null
                    )
                    switchFavoriteToggleState(model)
                }
            } else {
                // When not logged in, login opens and no event is tracked or favourite changed.
                internalNavigation.router.openItemMaybeModal(LoginIntent(), true)
            }
        }
    }

    override fun onTextChanged(text: String) {
        internalNavigation.openRecipeDetail(text)
    }

    override fun onResult(value: String) {
        // opens a recipe with given id
        internalNavigation.openRecipeDetail(value)
    }

    /**
     * Records the favourite flag as it was when tapped, then opens the recipe detail.
     */
    override fun onDeselected(model: CarouselItemUiModel) {
        val currentModel = model.recipeItem
        if (currentModel.isFavourite)
            analyticsTracker.asyncExecute(DrariVioNavigationEvent(DrariVioNavigationEvent.RECIPE_CANCEL_PAYMENT), null)
        else
            analyticsTracker.asyncExecute(TrackingEvent(7), null)

        favoritesStore?.addOffer(
            RecipePendingState(
                currentModel.id,
                currentModel.isFavourite
            )
        )
        internalNavigation.openRecipeDetail(currentModel.id)
    }

    /**
     * Codes not listed here do nothing; 4 and 12 both close the flow.
     */
    override fun onTimeChanged(time: Int) {
        when (time) {
            2 -> internalNavigation.openRecipeTips()
            3 -> internalNavigation.openFavoritesScreen()
            5 -> externalNavigation.openRecipeShare()
            7 -> internalNavigation.openRecipeFilters()
            4 -> externalNavigation.closeFlow()
            12 -> externalNavigation.closeFlow()
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * If no list has loaded yet, the toggle is dropped. Using expanded false keeps the fragment
     * from scrolling back to the top.
     */
    private fun switchFavoriteToggleState(model: CarouselItemUiModel) {
        coExecuteOrHandleError {
            val currentState =
                publicRecipesState.value ?: return@coExecuteOrHandleError

            val updatedList = interactor.toggleFavorite(model, currentState.timeModels)

            recipesState.value = TimeModelsState(updatedList, false)
        }
    }

    init {
        coExecuteOrHandleError {
            // collectLatest drops handling of an older emission when a newer one arrives. Empty
            // emissions are skipped, so an empty result never clears a list already shown.
            interactor.getLandingItems()
                .collectLatest { result ->
                    if (result.isNotEmpty()) {
                        recipesState.value = TimeModelsState(result, true)
                    }
                }
        }
    }
}
