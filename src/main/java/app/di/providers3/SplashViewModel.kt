/*
 * Extends LaunchViewModel with an error tile, and forwards refresh and shopping-list requests to a
 * TileErrorViewModel that it owns. The tile is built from injected navigation, the recipes toggle
 * use cases and analytics. It takes its disposables from this view model's container, so its
 * subscriptions share that container's lifetime.
 */
package app.di.providers3

import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenterImpl
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.recipes.toggle.MealRecipesToggleUseCases
import authorization.UniqueIdProvider
import errorcontainer.ErrorContainerNavigation
import javax.inject.Inject
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import navigation7.AppNavigator

class SplashViewModel @Inject constructor(
    interactor: LaunchInteractor,
    remoteLogger: CrashReporter,
    alertMessageCiceroneNavigator: ErrorDialogPresenterImpl,
    splashNavigation: AppNavigator,
    errorContainerNavigation: ErrorContainerNavigation,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    uniqueIdProvider: UniqueIdProvider,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
    logger: LogSink
) : LaunchViewModel(
    interactor,
    remoteLogger,
    alertMessageCiceroneNavigator,
    splashNavigation,
    analyticsTracker,
    uniqueIdProvider,
    logger
), ErrorContainerOwner {

    val errorContainer = TileErrorViewModel(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker,
        true
    )

    init {
        // Given as a lambda, so the tile reads disposables each time it needs them and not once at
        // construction.
        errorContainer.setDisposablesProvider { disposables }
    }

    override fun refresh() = errorContainer.refresh()

    override fun showShoppingLists() = errorContainer.showShoppingLists()
}
