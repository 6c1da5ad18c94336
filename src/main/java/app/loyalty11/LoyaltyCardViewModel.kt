package app.loyalty11

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.LiveData
import app.module.LogSink
import app.recipes.toggle.MealRecipesToggleUseCases
import app.ui.base.BaseViewModel
import errorcontainer.ErrorContainerNavigation
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import javax.inject.Inject

/**
 * The error container of the loyalty offers screen: it may offer the shopping-lists tile, which
 * follows the meal-recipes toggle.
 */
class LoyaltyCardViewModel @Inject constructor(
    log: LogSink,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
    analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log), ErrorContainerOwner {

    private val errorContainer = TileErrorViewModel(
        errorContainerNavigation = errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase = checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker = analyticsTracker,
        isShoppingListsVisible = true
    )

    init {
        // The tile's subscriptions end with this view model's.
        errorContainer.setDisposablesProvider { disposables }
    }

    override fun refresh() = errorContainer.refresh()

    override fun showShoppingLists(): LiveData<Boolean> = errorContainer.showShoppingLists()
}
