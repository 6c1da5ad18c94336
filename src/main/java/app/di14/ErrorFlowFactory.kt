/*
 * Dagger-style factory that holds thirteen providers and, on each get call, builds one of three
 * objects. Index 0 builds a LoyaltyErrorHandler, wrapping the dialog presenter in an
 * AlertErrorItemCopyFunction. Index 1 reads the same thirteen slots as entirely different types to
 * build EnvironmentUseCases. Every other index builds a PlusCardViewModel and then sets its
 * errorHandler. The companion create fills seven slots from singleton holders and fixes the index
 * at 0.
 */
package app.di14

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.barcode.ImageSource
import app.ui.base.BaseViewModel
import app.checkout2.StorageClearUseCase
import app.database.AppDatabaseWrapper
import app.envconfig.EnvironmentFetchUseCase
import app.envconfig.EnvironmentListUseCase
import app.envconfig.EnvironmentUpdater
import app.envconfig.EnvironmentUseCases
import app.envconfig.SessionDurationSaver
import app.envconfig.SessionStateUseCase
import a9.ErrorActionDispatcher
import a9.ErrorCodeResolver
import errors.ErrorCodeResolverFactory
import a9.ErrorMessageKeyResolver
import errors.ErrorMessageKeyResolverFactory
import a9.LoyaltyErrorHandler
import app.featuretoggles.ToggleDisabledSource
import app.featuretoggles.ToggleEnabledSource
import app.featuretoggles.ToggleLookupSource
import app.featuretoggles.ToggleStateSource
import app.featuretoggles.ToggleUpdateSource
import app.featuretoggles.GetBurnPartnersToggleStateUseCase
import app.loyalty10.HomeDependencies
import app.loyalty.card.CachedCardStore
import app.module.CrashReporter
import app.module.LogSink
import app.module.ModuleFactory
import app.module.ModuleProvider
import app.talsarel.LoyaltyCardMapper
import app.talsarel.PlusCardViewModel
import app.navigation16.ErrorDialogPresenter
import app.telvivia.TelviviaUseCases
import app.platform.StringProvider
import app.fenvorix.FenvoRixView
import app.storage.KeyValueStorage
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import dagger.internal.Factory
import synomex.interactor.LoginStateObserver
import sdk.connection.SdkSession
import javax.inject.Provider
import dagger.internal.Provider as DaggerProvider

/**
 * [index] selects which object [get] builds from the given providers.
 */
class ErrorFlowFactory(
    log: DaggerProvider<*>,
    remoteLogger: DaggerProvider<*>,
    alertMessageNavigator: DaggerProvider<*>,
    genericErrorItem: DaggerProvider<*>,
    serverErrorItem: DaggerProvider<*>,
    connectionErrorItem: DaggerProvider<*>,
    errorMatcher: DaggerProvider<*>,
    loyaltyCacheRepository: DaggerProvider<*>,
    genericErrorMatcher: DaggerProvider<*>,
    genericErrorActor: DaggerProvider<*>,
    barcodeRepository: DaggerProvider<*>,
    stringRepository: DaggerProvider<*>,
    localStorage: DaggerProvider<*>,
    val index: Int
): Factory<Any> {
    /**
     * The constructor's dagger.internal providers are stored as javax.inject providers. The slot
     * names only describe what index 0 reads; the other branches use the slots by position.
     */
    val log: Provider<*> = log
    val remoteLogger: Provider<*> = remoteLogger
    val alertMessageNavigator: Provider<*> = alertMessageNavigator
    val genericErrorItem: Provider<*> = genericErrorItem
    val serverErrorItem: Provider<*> = serverErrorItem
    val connectionErrorItem: Provider<*> = connectionErrorItem
    val errorMatcher: Provider<*> = errorMatcher
    val loyaltyCacheRepository: Provider<*> = loyaltyCacheRepository
    val genericErrorMatcher: Provider<*> = genericErrorMatcher
    val genericErrorActor: Provider<*> = genericErrorActor
    val barcodeRepository: Provider<*> = barcodeRepository
    val stringRepository: Provider<*> = stringRepository
    val localStorage: Provider<*> = localStorage

    companion object {
        /**
         * Only the six providers the caller supplies vary; the other seven slots always receive
         * the same holder singletons.
         */
        @JvmStatic
        fun create(
            alertMessageNavigator: DaggerProvider<*>,
            loyaltyCacheRepository: DaggerProvider<*>,
            genericErrorActor: DaggerProvider<*>,
            barcodeRepository: DaggerProvider<*>,
            stringRepository: DaggerProvider<*>,
            localStorage: DaggerProvider<*>
        ): ErrorFlowFactory {
            // Arguments are positional, so their order decides the slots. The holders go into log,
            // remoteLogger, genericErrorItem, serverErrorItem, connectionErrorItem, errorMatcher
            // and genericErrorMatcher. The index of 0 means get returns a LoyaltyErrorHandler.
            return ErrorFlowFactory(
                ModuleProvider.InstanceHolder.INSTANCE,
                ModuleFactory.InstanceHolder.INSTANCE,
                alertMessageNavigator,
                ScreenClientValidationErrorItem.Holder.instance,
                ServerErrorScreen.Holder.instance,
                ScreenNetworkConnectionErrorItem.Holder.instance,
                ErrorCodeResolverFactory.InstanceHolder.INSTANCE,
                loyaltyCacheRepository,
                ErrorMessageKeyResolverFactory.InstanceHolder.INSTANCE,
                genericErrorActor,
                barcodeRepository,
                stringRepository,
                localStorage,
                0
            )
        }
    }

    /**
     * Providers are resolved again on every call, so each call returns a newly constructed object.
     * Each cast throws if a provider yields a different type. Each non-null cast also throws if a
     * provider yields null.
     */
    override fun get(): Any {
        return when (index) {
            0 -> {
                val logSink = log.get() as LogSink
                val crashReporter = remoteLogger.get() as CrashReporter
                // The presenter is not handed to the handler directly. It is wrapped in
                // AlertErrorItemCopyFunction below.
                val navigator = alertMessageNavigator.get() as ErrorDialogPresenter
                // Three separate ErrorItem providers are resolved to the same type. Only their
                // slot position tells them apart, so swapping these providers silently swaps the
                // items.
                val genericItem = genericErrorItem.get() as ErrorItem
                val serverItem = serverErrorItem.get() as ErrorItem
                val connectionItem = connectionErrorItem.get() as ErrorItem
                val codeResolver = errorMatcher.get() as ErrorCodeResolver
                val cardStore = loyaltyCacheRepository.get() as CachedCardStore
                val keyResolver = genericErrorMatcher.get() as ErrorMessageKeyResolver
                val actionDispatcher = genericErrorActor.get() as ErrorActionDispatcher
                val imageSource = barcodeRepository.get() as ImageSource
                val strings = stringRepository.get() as StringProvider
                val storage = localStorage.get() as KeyValueStorage
                // The argument order differs from the resolution order above. The code resolver
                // comes before the three items, and the image source comes before the key
                // resolver. Reordering must follow the constructor, not the variable list.
                LoyaltyErrorHandler(
                    logSink,
                    crashReporter,
                    AlertErrorItemCopyFunction(navigator),
                    codeResolver,
                    genericItem,
                    serverItem,
                    connectionItem,
                    cardStore,
                    imageSource,
                    keyResolver,
                    actionDispatcher,
                    strings,
                    storage
                )
            }
            // Every slot is reinterpreted here: log supplies the database wrapper, localStorage
            // supplies the burn-partners toggle use case, and so on. The slot names do not
            // describe these contents.
            1 -> EnvironmentUseCases(
                log.get() as AppDatabaseWrapper,
                remoteLogger.get() as StorageClearUseCase,
                alertMessageNavigator.get() as EnvironmentListUseCase,
                genericErrorItem.get() as EnvironmentUpdater,
                serverErrorItem.get() as EnvironmentFetchUseCase,
                connectionErrorItem.get() as SessionDurationSaver,
                errorMatcher.get() as SessionStateUseCase,
                loyaltyCacheRepository.get() as ToggleEnabledSource,
                genericErrorMatcher.get() as ToggleUpdateSource,
                genericErrorActor.get() as ToggleStateSource,
                barcodeRepository.get() as ToggleLookupSource,
                stringRepository.get() as ToggleDisabledSource,
                localStorage.get() as GetBurnPartnersToggleStateUseCase
            )
            else -> {
                // This branch is taken for any index other than 0 or 1, including negative values.
                // serverErrorItem is the only slot cast to a nullable type, so only it may yield
                // null here.
                val viewModel: BaseViewModel = PlusCardViewModel(
                    log.get() as LogSink,
                    remoteLogger.get() as LoyaltyCardMapper,
                    alertMessageNavigator.get() as FenvoRixView,
                    genericErrorItem.get() as HomeDependencies,
                    serverErrorItem.get() as SdkSession?,
                    connectionErrorItem.get() as UnifiedErrorHandler,
                    errorMatcher.get() as UnifiedErrorHandler,
                    loyaltyCacheRepository.get() as LoyaltyErrorHandler,
                    genericErrorMatcher.get() as AsyncAction<TrackingKeyProvider>,
                    genericErrorActor.get() as StringProvider,
                    barcodeRepository.get() as LoginStateObserver,
                    stringRepository.get() as TelviviaUseCases
                )
                // The thirteenth slot is assigned after construction rather than passed in. This
                // is why the view model is typed as BaseViewModel. connectionErrorItem and
                // errorMatcher also supply UnifiedErrorHandler values to the constructor.
                viewModel.errorHandler = localStorage.get() as UnifiedErrorHandler
                viewModel
            }
        }
    }
}
