/*
 * Builds one of three objects from ten positional provider slots, choosing by switchId: a
 * UnifiedErrorHandler for id 0, a DrariVioDependencies bundle for id 1, and a LoyaltyCardViewModel
 * for every other id. Unlike CoreSwitchingProvider it has a navigator slot, so the error handler's
 * item function is built around an ErrorDialogPresenter instead of the log sink. Each get() call
 * resolves the slots again and casts their values, so each position must hold the type its branch
 * expects.
 */
package app.di14

import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.fragments.CardNavigation
import analytics.core.AsyncAction
import benefits.BenefitAvailabilityChecker
import app.drarivio.DrariVioCartUseCase
import app.drarivio.DrariVioDependencies
import app.drarivio.DefaultEmptyUseCase
import app.drarivio.GetDrariVioListUseCase
import app.drarivio.ObserveOfferProductsTimerUseCase
import app.drarivio.ProductAnalyticsUseCase
import dagger.internal.Factory
import errorcontainer.ErrorContainerNavigation
import errorcontainer.ErrorContainerState
import a9.ErrorActionDispatcher
import a9.ErrorCodeResolver
import a9.ErrorMessageKeyResolver
import javax.inject.Provider
import app.module.CrashReporter
import app.module.LogSink
import loyaltycard.LoyaltyCardViewModel
import loyaltyerrors.LoyaltyErrorPresenter
import loyalty2.LoyaltyLinkingInteractor
import app.navigation20.Navigator
import app.navigation16.ErrorDialogPresenter
import app.drarivio.GetOfferDetailsUseCase
import ixmenix.ZenreTorUiMapper
import ixmenix.OfferDetailsListMapper
import ixmenix.SelmeTroUiMapper
import app.platform.StringProvider
import dagger.internal.Provider as DaggerProvider

class NavigatorSwitchingProvider(
    logProvider: DaggerProvider<*>,
    remoteLoggerProvider: DaggerProvider<*>,
    navigatorProvider: DaggerProvider<*>,
    genericErrorItemProvider: DaggerProvider<*>,
    serverErrorItemProvider: DaggerProvider<*>,
    connectionErrorItemProvider: DaggerProvider<*>,
    errorMatcherProvider: DaggerProvider<*>,
    genericErrorMatcherProvider: DaggerProvider<*>,
    genericErrorActorProvider: DaggerProvider<*>,
    stringRepositoryProvider: DaggerProvider<*>,
    val switchId: Int,
) : Factory<Any> {

    /**
     * Field names follow the id 0 layout; for other ids they are only positions, for example
     * logProvider yields a DrariVioCartUseCase for id 1 and a Navigator otherwise.
     */
    val logProvider: Provider<*> = logProvider
    val remoteLoggerProvider: Provider<*> = remoteLoggerProvider
    val navigatorProvider: Provider<*> = navigatorProvider
    val genericErrorItemProvider: Provider<*> = genericErrorItemProvider
    val serverErrorItemProvider: Provider<*> = serverErrorItemProvider
    val connectionErrorItemProvider: Provider<*> = connectionErrorItemProvider
    val errorMatcherProvider: Provider<*> = errorMatcherProvider
    val genericErrorMatcherProvider: Provider<*> = genericErrorMatcherProvider
    val genericErrorActorProvider: Provider<*> = genericErrorActorProvider
    val stringRepositoryProvider: Provider<*> = stringRepositoryProvider

    /**
     * Each call constructs a new object; for example, switchId 5 matches neither 0 nor 1 and
     * returns a new LoyaltyCardViewModel.
     */
    override fun get(): Any = when (switchId) {

        0 -> {

            val logSink = logProvider.get() as LogSink
            val crashReporter = remoteLoggerProvider.get() as CrashReporter
            val alertNavigator = navigatorProvider.get() as ErrorDialogPresenter
            val genericError = genericErrorItemProvider.get() as ErrorItem
            val serverError = serverErrorItemProvider.get() as ErrorItem
            val connectionError = connectionErrorItemProvider.get() as ErrorItem
            val errorMatcher = errorMatcherProvider.get() as ErrorCodeResolver
            val fallbackErrorMatcher = genericErrorMatcherProvider.get() as ErrorMessageKeyResolver
            val functionHandler = genericErrorActorProvider.get() as ErrorActionDispatcher
            val resourceProvider = stringRepositoryProvider.get() as StringProvider


            // The third slot's dialog presenter is wrapped in AlertErrorItemFunction and passed as
            // the item function; the other arguments keep the order used by CoreSwitchingProvider.
            UnifiedErrorHandler(
                logSink,
                crashReporter,
                AlertErrorItemFunction(alertNavigator),
                errorMatcher,
                genericError,
                serverError,
                connectionError,
                fallbackErrorMatcher,
                functionHandler,
                resourceProvider
            )
        }

        1 -> {
            // The ten slots map one to one onto the DrariVioDependencies constructor, so a change
            // to its parameter order needs the slot order changed to match.
            DrariVioDependencies(
                logProvider.get() as DrariVioCartUseCase,
                remoteLoggerProvider.get() as GetDrariVioListUseCase,
                navigatorProvider.get() as GetOfferDetailsUseCase,
                genericErrorItemProvider.get() as BenefitAvailabilityChecker,
                serverErrorItemProvider.get() as ZenreTorUiMapper,
                connectionErrorItemProvider.get() as SelmeTroUiMapper,
                errorMatcherProvider.get() as DefaultEmptyUseCase,
                genericErrorMatcherProvider.get() as OfferDetailsListMapper,
                genericErrorActorProvider.get() as ObserveOfferProductsTimerUseCase,
                stringRepositoryProvider.get() as ProductAnalyticsUseCase,
            )
        }

        else -> {
            // The fifth slot supplies a UnifiedErrorHandler as a constructor argument, and the
            // tenth supplies another one for the errorHandler property.
            LoyaltyCardViewModel(
                logProvider.get() as Navigator,
                remoteLoggerProvider.get() as LoyaltyErrorPresenter,
                navigatorProvider.get() as ErrorContainerState,
                genericErrorItemProvider.get() as ErrorContainerNavigation,
                serverErrorItemProvider.get() as UnifiedErrorHandler,
                connectionErrorItemProvider.get() as LoyaltyLinkingInteractor,
                errorMatcherProvider.get() as CardNavigation,
                genericErrorMatcherProvider.get() as AsyncAction,
                genericErrorActorProvider.get() as LogSink,
            ).apply {
                // Assigned inside apply, so the returned view model always carries this value,
                // though code run by its constructor cannot see it.
                errorHandler = stringRepositoryProvider.get() as UnifiedErrorHandler
            }
        }
    }
}
