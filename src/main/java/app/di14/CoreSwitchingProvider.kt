/*
 * Builds one of several dependency objects from nine positional provider slots, choosing which one
 * by an integer switch id. The meaning of each slot changes with the id. Ids 0 to 2 assemble a
 * unified error handler through createUnifiedErrorHandler, and they differ only in the error-item
 * function wrapped around the log sink. Ids 3 and above pull screen dependencies from the same
 * slots and build a view model or presenter. Each get() call asks the slots afresh and casts every
 * result, so whoever fills the slots must supply the types the chosen branch expects, or a
 * ClassCastException is thrown. The view model branches, all but the charity presenter, also
 * assign errorHandler from the last slot after construction.
 */
package app.di14

import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.cart4.CartSource
import app.cart.navigation.CartNavigator
import app.charity.donation.CharityDonationPresenter
import app.charity4.DonateToCharityUseCase
import app.charity.mapping.CharityDonationSectionMapper
import app.charity.mapping.CharityDonationValueFormatter
import app.callables2.ConfigurationRepository
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import dagger.internal.Factory
import app.scope.DateFormatting
import app.dralalor.DralaLorUseCases
import a9.ErrorActionDispatcher
import a9.ErrorCodeResolver
import a9.ErrorMessageKeyResolver
import a9.LoyaltyErrorHandler
import app.dralalor.screens.DigitalReceiptView
import app.forgotpassword.ForgotPasswordFieldValidator
import app.forgotpassword.ForgotPasswordForm
import forgotpassword.ui.ForgotPasswordViewModel
import payment.mapper.DateFormatter
import freedelivery.FreeDeliveryOfferDetailsViewModel
import javax.inject.Provider
import app.module.CrashReporter
import app.module.LogSink
import navigation.AppNavigator
import app.navigation16.ErrorDialogPresenter
import app.nutriscore.NutriScoreProfileMapper
import app.nutriscore.NutriScoreProfileV2Mapper
import app.nutriscore.NutriScoreSwapMapper
import app.nutriscore.products.NutriScoreProductsViewModel
import nav.routing.HealthRouter as NutriScoreProfileRouter
import app.nutriscore.profile.IxvoRioNextMonthSwitcherStateUseCase
import app.nutriscore.profile.NutriScoreBalanceMapper
import app.nutriscore.profile.NutriScoreDisclaimerUseCase
import app.nutriscore.profile.NutriScoreProductsUseCases
import app.nutriscore.profile.NutriScoreProfileCombiner
import app.nutriscore.profile.PermissionStateUseCase
import app.presenters.NutriScoreRepository
import offers.activation.FreeDeliveryOfferDependencies
import offers.overview.navigation.CharityDetailsNavigator
import offers.overview.navigation.FreeDeliveryNavigator
import app.orderconfirmation.LastOrderSurveyShownUseCase
import password.reset.ForgotPasswordByMailParams
import payment.dropin2.PaymentViewModel
import productdetails.ProductDetailsViewModel
import app.productdetails.ProductDetailsMapper
import app.receipts.details.DigitalReceiptViewModel
import app.recipes.toggle.MealRecipesToggleUseCases
import app.platform.StringProvider
import app.charity.navigation.ResultSender
import errorcontainer.ErrorContainerNavigation
import app.akamai.ServiceProviderFactory
import app.checkout2.SupportPhoneNumberUseCase
import app.toggles.FeatureToggles
import app.categories2.CategoryTreeTracker
import dagger.internal.Provider as DaggerProvider

/**
 * Implements the Dagger Factory contract with Any as the result type, so callers receive an
 * untyped object and must cast it to what the switch id produces, for example a
 * UnifiedErrorHandler for id 0 or a CharityDonationPresenter for id 6.
 */
class CoreSwitchingProvider : Factory<Any> {

    /**
     * Selects the branch in get() and, for ids 0 to 2, the error-item function; it is fixed at
     * construction, so one instance always produces the same kind of object.
     */
    val switchId: Int
    /**
     * The slot names describe the error-handler layout only; for ids 3 and above the same fields
     * carry other types, for example logProvider yields DralaLorUseCases for id 3 and
     * CharityDonationSectionMapper for id 6, so treat them as positions one to eight.
     */
    val logProvider: Provider<*>
    val remoteLoggerProvider: Provider<*>
    val genericErrorItemProvider: Provider<*>
    val serverErrorItemProvider: Provider<*>
    val connectionErrorItemProvider: Provider<*>
    val errorMatcherProvider: Provider<*>
    val genericErrorMatcherProvider: Provider<*>
    val genericErrorActorProvider: Provider<*>

    // Holds a provider for every switch id; it is read through a cast to Provider.
    val stringRepositoryProvider: Any

    /**
     * Every slot, including the last, is a provider.
     */
    constructor(
        logProvider: DaggerProvider<*>,
        remoteLoggerProvider: DaggerProvider<*>,
        genericErrorItemProvider: DaggerProvider<*>,
        serverErrorItemProvider: DaggerProvider<*>,
        connectionErrorItemProvider: DaggerProvider<*>,
        errorMatcherProvider: DaggerProvider<*>,
        genericErrorMatcherProvider: DaggerProvider<*>,
        genericErrorActorProvider: DaggerProvider<*>,
        stringRepositoryProvider: DaggerProvider<*>,
        switchId: Int,
    ) {
        // Storing the Dagger providers in javax Provider fields compiles because the Dagger
        // provider type is a subtype; nothing is resolved here, so no dependency is created until
        // get() runs.
        this.switchId = switchId
        this.logProvider = logProvider
        this.remoteLoggerProvider = remoteLoggerProvider
        this.genericErrorItemProvider = genericErrorItemProvider
        this.serverErrorItemProvider = serverErrorItemProvider
        this.connectionErrorItemProvider = connectionErrorItemProvider
        this.errorMatcherProvider = errorMatcherProvider
        this.genericErrorMatcherProvider = genericErrorMatcherProvider
        this.genericErrorActorProvider = genericErrorActorProvider
        // The ninth slot goes into an Any field, so every read of it below must cast it back to
        // Provider before calling get().
        this.stringRepositoryProvider = stringRepositoryProvider
    }

    /**
     * The slots must hold, in order, a log sink, a
     * crash reporter, three error items (generic, server, connection), two resolvers, an action
     * dispatcher and a string provider.
     */
    fun createUnifiedErrorHandler(): UnifiedErrorHandler {
        // Every slot is resolved and cast in turn before the handler is constructed, so a wrong
        // type in any slot fails here with a ClassCastException and no handler is returned.
        val log = logProvider.get() as LogSink
        val remoteLogger = remoteLoggerProvider.get() as CrashReporter
        val genericErrorItem = genericErrorItemProvider.get() as ErrorItem
        val serverErrorItem = serverErrorItemProvider.get() as ErrorItem
        val connectionErrorItem = connectionErrorItemProvider.get() as ErrorItem
        val errorMatcher = errorMatcherProvider.get() as ErrorCodeResolver
        val genericErrorMatcher = genericErrorMatcherProvider.get() as ErrorMessageKeyResolver
        val genericErrorActor = genericErrorActorProvider.get() as ErrorActionDispatcher
        // This slot is held as Any, hence the extra cast to Provider before the value is fetched.
        val stringRepository = (stringRepositoryProvider as Provider<*>).get() as StringProvider

        // The error-item function is the only argument that depends on switchId; every other
        // argument comes from the slots in the same order for every id.
        return UnifiedErrorHandler(
            log,
            remoteLogger,
            when (switchId) {
                // Id 0 wraps the log sink in LogErrorItemCopyFunction and id 1 in
                // LogErrorItemFunction; id 2, and any other id that reaches this method, gets
                // LogErrorItemReporter.
                0 -> LogErrorItemCopyFunction(log)
                1 -> LogErrorItemFunction(log)
                else -> LogErrorItemReporter(log)
            },
            errorMatcher,
            genericErrorItem,
            serverErrorItem,
            connectionErrorItem,
            genericErrorMatcher,
            genericErrorActor,
            stringRepository,
        )
    }

    /**
     * Each call resolves again every slot the branch needs and constructs a new result; for
     * example, switchId 4 reads all nine slots and returns a new ForgotPasswordViewModel with its
     * errorHandler already set.
     */
    override fun get(): Any = when (switchId) {
        // Ids 0, 1 and 2 share one builder, and the difference between them is decided inside
        // createUnifiedErrorHandler by the same switchId.
        0 -> createUnifiedErrorHandler()
        1 -> createUnifiedErrorHandler()
        2 -> createUnifiedErrorHandler()
        3 -> {
            // For the digital receipt screen the slots carry these values in order: use cases, a
            // string provider, the view, two UnifiedErrorHandler instances from the fourth and
            // fifth slots, a dialog presenter, a tracking action and a log sink.
            val dralaLorUseCases = logProvider.get() as DralaLorUseCases
            val stringProvider = remoteLoggerProvider.get() as StringProvider
            val digitalReceiptView = genericErrorItemProvider.get() as DigitalReceiptView
            val unifiedErrorHandler = serverErrorItemProvider.get() as UnifiedErrorHandler
            val secondUnifiedErrorHandler = connectionErrorItemProvider.get() as UnifiedErrorHandler
            val errorDialogPresenter = errorMatcherProvider.get() as ErrorDialogPresenter
            // The type argument of this cast is erased at runtime, so only the AsyncAction class
            // is checked here; a mismatched type argument would surface only where the value is
            // used.
            val asyncAction = genericErrorMatcherProvider.get() as AsyncAction<TrackingKeyProvider>
            val logSink = genericErrorActorProvider.get() as LogSink
            DigitalReceiptViewModel(
                dralaLorUseCases,
                stringProvider,
                digitalReceiptView,
                unifiedErrorHandler,
                secondUnifiedErrorHandler,
                errorDialogPresenter,
                asyncAction,
                logSink,
            ).apply {
                // errorHandler is set inside apply, after the constructor returns but before the
                // object is handed back, so code in the constructor cannot see this value while
                // callers of get() always do; it is a third UnifiedErrorHandler besides the two
                // constructor arguments.
                errorHandler = (stringRepositoryProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        4 -> {
            // The forgot-password screen takes its form, mail parameters, validator and result
            // sender from the first four slots, and its handler, tracking action, strings and log
            // sink from the next four.
            val forgotPasswordForm = logProvider.get() as ForgotPasswordForm
            val params = remoteLoggerProvider.get() as ForgotPasswordByMailParams
            val forgotPasswordFieldValidator = genericErrorItemProvider.get() as ForgotPasswordFieldValidator
            val resultSender = serverErrorItemProvider.get() as ResultSender
            val unifiedErrorHandler = connectionErrorItemProvider.get() as UnifiedErrorHandler
            val asyncAction = errorMatcherProvider.get() as AsyncAction<TrackingKeyProvider>
            val stringProvider = genericErrorMatcherProvider.get() as StringProvider
            val logSink = genericErrorActorProvider.get() as LogSink
            ForgotPasswordViewModel(
                forgotPasswordForm,
                params,
                forgotPasswordFieldValidator,
                resultSender,
                unifiedErrorHandler,
                asyncAction,
                stringProvider,
                logSink,
            ).apply {
                // As for the receipt screen, the ninth slot supplies the errorHandler property
                // rather than a constructor argument.
                errorHandler = (stringRepositoryProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        5 -> {
            val productsUseCases = logProvider.get() as NutriScoreProductsUseCases
            // The second slot holds a LoyaltyErrorHandler here, not a crash reporter, and it is
            // passed as the products screen's retry handler.
            val retryErrorHandler = remoteLoggerProvider.get() as LoyaltyErrorHandler
            // NutriScoreProfileRouter is the import alias of HealthRouter, so this cast checks
            // against HealthRouter.
            val profileRouter = genericErrorItemProvider.get() as NutriScoreProfileRouter
            val errorDialogPresenter = serverErrorItemProvider.get() as ErrorDialogPresenter
            val asyncAction = connectionErrorItemProvider.get() as AsyncAction<TrackingKeyProvider>
            val logSink = errorMatcherProvider.get() as LogSink
            val errorContainerNavigation = genericErrorMatcherProvider.get() as ErrorContainerNavigation
            val mealRecipesToggleUseCases = genericErrorActorProvider.get() as MealRecipesToggleUseCases
            NutriScoreProductsViewModel(
                productsUseCases,
                retryErrorHandler,
                profileRouter,
                errorDialogPresenter,
                asyncAction,
                logSink,
                errorContainerNavigation,
                mealRecipesToggleUseCases,
            ).apply {
                errorHandler = (stringRepositoryProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
        // The charity presenter takes nine constructor arguments and has no apply step.
        6 -> {
            val sectionMapper = logProvider.get() as CharityDonationSectionMapper
            val donateUseCase = remoteLoggerProvider.get() as DonateToCharityUseCase
            val supportPhoneNumberUseCase = genericErrorItemProvider.get() as SupportPhoneNumberUseCase
            val resources = serverErrorItemProvider.get() as StringProvider
            val amountFormatter = connectionErrorItemProvider.get() as CharityDonationValueFormatter
            val errorPresenter = errorMatcherProvider.get() as ErrorDialogPresenter
            val charityDetailsNavigator = genericErrorMatcherProvider.get() as CharityDetailsNavigator
            val unifiedErrorHandler = genericErrorActorProvider.get() as UnifiedErrorHandler
            // Here the ninth slot is read as an AsyncAction passed to the constructor, not as an
            // error handler.
            val appScopeCoroutineLauncher = (stringRepositoryProvider as Provider<*>).get() as AsyncAction<TrackingKeyProvider>
            CharityDonationPresenter(
                sectionMapper,
                donateUseCase,
                supportPhoneNumberUseCase,
                resources,
                amountFormatter,
                errorPresenter,
                charityDetailsNavigator,
                unifiedErrorHandler,
                appScopeCoroutineLauncher,
            )
        }
        // Id 7 and every id not matched above build the free delivery offer view model.
        else -> {
            // The free delivery offer screen resolves eight slots, with a DateFormatting instance
            // in the third slot used as its time formatter.
            val logSink = logProvider.get() as LogSink
            val stringProvider = remoteLoggerProvider.get() as StringProvider
            val timeFormatter = genericErrorItemProvider.get() as DateFormatting
            val freeDeliveryOfferDependencies = serverErrorItemProvider.get() as FreeDeliveryOfferDependencies
            val unifiedErrorHandler = connectionErrorItemProvider.get() as UnifiedErrorHandler
            val errorDialogPresenter = errorMatcherProvider.get() as ErrorDialogPresenter
            val freeDeliveryNavigator = genericErrorMatcherProvider.get() as FreeDeliveryNavigator
            val asyncAction = genericErrorActorProvider.get() as AsyncAction<TrackingKeyProvider>
            FreeDeliveryOfferDetailsViewModel(
                logSink,
                stringProvider,
                timeFormatter,
                freeDeliveryOfferDependencies,
                unifiedErrorHandler,
                errorDialogPresenter,
                freeDeliveryNavigator,
                asyncAction,
            ).apply {
                // The ninth slot again supplies errorHandler after construction.
                errorHandler = (stringRepositoryProvider as Provider<*>).get() as UnifiedErrorHandler
            }
        }
    }
}
