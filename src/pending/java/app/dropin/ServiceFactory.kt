/*
 * On each get() call, builds the object chosen by id from five positional providers and one extra
 * dependency. Ids 0 to 13 construct view models, validators and interactors by casting each
 * provider's value to the type that branch expects. Any other id, including the 14 set by the
 * second constructor, configures a builder with a base URL and a traced Gson converter and returns
 * its result. View model branches set errorHandler from the extra provider after construction,
 * while the other branches pass that provider's value as a sixth constructor argument. A provider
 * that supplies the wrong type fails with ClassCastException only when get() runs.
 */
package app.dropin

import analytics.core.EventTracker
import app.address5.AddressRepository
import app.callables2.ConfigurationRepository
import app.cart4.CartRefresher
import app.cart4.CartStateHolder
import app.checkout.store.SearchStoreViewModel
import app.checkout.store.StorePagingDataSourceFactory
import app.checkout.store.StoreRepository
import app.checkout3.CheckoutCompanyDetailsViewModel
import app.checkout4.GetCheckoutDataUseCase
import app.selrorel.JalreNoViewModel
import app.congratulations.CongratulationsViewModel
import app.di14.NetworkModule
import app.featuretoggles.FeatureToggleFlowByType
import app.language.LanguageSettingsInteractor
import app.language.UpdateLanguagesUseCase
import app.tallerio.TallerioInteractor
import app.locale.LocaleProvider
import app.module.LogSink
import app.navigation14.FlowNavigator
import app.navigation16.ErrorDialogPresenter
import app.navigation21.NestedNavigation
import app.network.GsonProvider
import app.network.gson.TracingGsonConverterFactory
import app.orderconfirmation.CheckoutDependencies
import app.password.ValidateResetTokenUseCase
import app.payment.validation.CardHolderNameValidator
import app.payment.validation.CardNumberValidator
import app.payment.validation.ExpirationDateValidator
import app.payment.validation.OlpRequestHandler
import app.payment.validation.SecurityCodeValidator
import app.performance.trace.PerformanceTracer
import app.platform.ColorResolver
import app.platform.StringProvider
import app.productdetails.navigation.ProductDetailsNavigation
import app.provider3.SearchHistoryProvider
import app.restart.RestartCounterFactory
import app.sms.verification.MobileNumberVerificationUseCase
import app.ui.base.BaseViewModel
import app.validation.rules.PrivacyPolicyFactory
import autosuggest.AutosuggestInteractor
import autosuggest.AutosuggestMapper
import autosuggest.AutosuggestTracker
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import app.cart4.CartSource
import changeemail.ChangeEmailInteractor
import changeemail.ChangeEmailViewModel
import changeemail.FieldErrorNotifier
import checkout.errors.ErrorDialogMapper
import checkout.summary.CheckoutSummaryInteractor
import com.google.gson.Gson
import selrorel.flow.SelroRelDependencies
import forgotpassword.ForgotPasswordValidation
import home2.TaldeZoLoginGate
import java.util.concurrent.Executor
import javax.inject.Provider
import tallerio.TallerioViewModel
import a9.LoyaltyErrorHandler
import loyalty.transition.LoyaltyTransitionDependencies
import messages.InAppMessagesViewModel
import navigation.screens.MainNavigator
import payment.dropin2.PaymentValidator
import refdata.RefDataSource
import sdk.connection.SdkSession
import search.history.RecentSearchesRepository
import search.suggest.SaveRecentSearchItemUseCase
import search.suggest.SearchInteractor
import settings.SettingsRepository
import shop.category.CategoriesInteractor
import shop.category.ObserveCategoriesUseCase
import shop.category.ui.CategoriesViewModel
import shop.category.ui.SubcategoriesViewModel
import shop.navigation.CategoryNavigator
import accountnavigation.AnalyticsTracker

class ServiceFactory : nv0.c_2<Any> {
    // Selects which of the merged factories get() builds
    val id: Int
    /**
     * The five slots are positional. Their expected type depends on the id branch: firstProvider
     * must supply a LogSink for id 4 but a CategoriesInteractor for id 11.
     */
    val firstProvider: Provider<*>
    val secondProvider: Provider<*>
    val thirdProvider: Provider<*>
    val fourthProvider: Provider<*>
    val fifthProvider: Provider<*>
    /**
     * Holds a Provider when built by the first constructor, which ids 0 to 13 cast back and call.
     * The second constructor stores the NetworkModule here instead.
     */
    val extraDependency: Any

    /**
     * Providers must be passed in the order the chosen id's branch reads them. A wrong order still
     * compiles and fails only at get().
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>,
        extraDependency: Provider<*>,
        id: Int,
    ) {
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        // The Provider parameter is stored under the Any type, which is why every branch casts
        // extraDependency back to Provider before calling it.
        this.extraDependency = extraDependency
    }

    /**
     * Fixes id at 14 so get() always takes its else branch, reading the slots as client,
     * environment config, Gson, tracer and map.
     */
    constructor(
        networkModule: NetworkModule,
        okHttpClient: nv0.g_2<*>,
        envConfig: nv0.g_2<*>,
        gson: GsonProvider,
        performanceMonitor: nv0.g_2<*>,
        traceableMap: nv0.g_2<*>,
    ) {
        id = 14
        extraDependency = networkModule
        firstProvider = okHttpClient
        secondProvider = envConfig
        thirdProvider = gson
        fourthProvider = performanceMonitor
        fifthProvider = traceableMap
    }

    override fun get(): Any {
        // Every branch calls get() on each provider it reads, so whether a dependency is shared or
        // new follows that provider, not this factory.
        return when (id) {
            0 -> {
                // The UnifiedErrorHandler is fetched twice: from fifthProvider for the constructor
                // and from extraDependency for errorHandler. They are the same object only if both
                // providers return it.
                val viewModel: BaseViewModel = LoginViewModel(
                    firstProvider.get() as CheckoutCompanyDetailsViewModel,
                    secondProvider.get() as MainNavigator,
                    thirdProvider.get() as SearchHistoryProvider,
                    fourthProvider.get() as LogSink,
                    fifthProvider.get() as UnifiedErrorHandler,
                )
                // errorHandler is assigned after construction, so it is not yet set while the
                // constructor runs.
                viewModel.errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                viewModel
            }
            1 -> {
                // Both Executor slots pass the cast, so swapping the third and fourth providers
                // raises no error and silently exchanges the two constructor parameters.
                val viewModel: BaseViewModel = SearchStoreViewModel(
                    firstProvider.get() as StorePagingDataSourceFactory,
                    secondProvider.get() as StoreRepository,
                    thirdProvider.get() as Executor,
                    fourthProvider.get() as Executor,
                    fifthProvider.get() as LogSink,
                )
                viewModel.errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                viewModel
            }
            2 -> {
                // Not a BaseViewModel, so no errorHandler is set, and the extra provider supplies
                // the RefDataSource as the sixth argument.
                ForgotPasswordValidation(
                    firstProvider.get() as ConfigurationRepository,
                    secondProvider.get() as StringProvider,
                    thirdProvider.get() as ValidateResetTokenUseCase,
                    fourthProvider.get() as MobileNumberVerificationUseCase,
                    fifthProvider.get() as AddressRepository,
                    (extraDependency as Provider<*>).get() as RefDataSource,
                )
            }
            3 -> {
                val viewModel: BaseViewModel = InAppMessagesViewModel(
                    firstProvider.get() as EventTracker,
                    secondProvider.get() as ProductDetailsNavigation,
                    thirdProvider.get() as TaldeZoLoginGate,
                    fourthProvider.get() as SdkSession,
                    fifthProvider.get() as LogSink,
                )
                viewModel.errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                viewModel
            }
            4 -> {
                // Follows the same shape as ids 0, 1 and 3: five provider values go to the
                // constructor, then errorHandler is set from the extra provider.
                val viewModel: BaseViewModel = JalreNoViewModel(
                    firstProvider.get() as LogSink,
                    secondProvider.get() as SelroRelDependencies,
                    thirdProvider.get() as FlowNavigator,
                    fourthProvider.get() as LoyaltyErrorHandler,
                    fifthProvider.get() as EventTracker,
                )
                viewModel.errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                viewModel
            }
            5 -> {
                val viewModel: BaseViewModel = CongratulationsViewModel(
                    firstProvider.get() as LogSink,
                    secondProvider.get() as StringProvider,
                    thirdProvider.get() as AnalyticsTracker,
                    fourthProvider.get() as LoyaltyTransitionDependencies,
                    fifthProvider.get() as EventTracker,
                )
                viewModel.errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                viewModel
            }
            6 -> {
                // The constructor's UnifiedErrorHandler comes from secondProvider and is fetched
                // separately from the errorHandler assigned below.
                val viewModel: BaseViewModel = TallerioViewModel(
                    firstProvider.get() as TallerioInteractor,
                    secondProvider.get() as UnifiedErrorHandler,
                    thirdProvider.get() as NestedNavigation,
                    fourthProvider.get() as ErrorDialogPresenter,
                    fifthProvider.get() as LogSink,
                )
                viewModel.errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                viewModel
            }
            7 -> {
                // As with id 6, the constructor's UnifiedErrorHandler comes from a slot, the
                // fourth here, independent of errorHandler.
                val viewModel: BaseViewModel = ChangeEmailViewModel(
                    firstProvider.get() as ChangeEmailInteractor,
                    secondProvider.get() as FieldErrorNotifier,
                    thirdProvider.get() as LogSink,
                    fourthProvider.get() as UnifiedErrorHandler,
                    fifthProvider.get() as ErrorDialogPresenter,
                )
                viewModel.errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                viewModel
            }
            8 -> {
                // Besides the five slots, the CheckoutDependencies argument comes from the extra
                // provider, and nothing is assigned afterwards.
                CheckoutSummaryInteractor(
                    firstProvider.get() as CartRefresher,
                    secondProvider.get() as CartSource,
                    thirdProvider.get() as GetCheckoutDataUseCase,
                    fourthProvider.get() as OlpRequestHandler,
                    fifthProvider.get() as ErrorDialogMapper,
                    (extraDependency as Provider<*>).get() as CheckoutDependencies,
                )
            }
            9 -> {
                // The first two slots both supply SecurityCodeValidator. Swapping them passes
                // every cast and hands each validator to the other parameter.
                val savedCvcValidatorUseCase = firstProvider.get() as SecurityCodeValidator
                val cvcValidatorUseCase = secondProvider.get() as SecurityCodeValidator
                val cardNumberValidatorUseCase = thirdProvider.get() as CardNumberValidator
                val cardHolderNameValidatorUseCase = fourthProvider.get() as CardHolderNameValidator
                val expirationDateValidatorUseCase = fifthProvider.get() as ExpirationDateValidator
                // Here the extra provider must supply a PrivacyPolicyFactory, which becomes the
                // last PaymentValidator argument.
                val privacyPolicyFactory = (extraDependency as Provider<*>).get() as PrivacyPolicyFactory
                PaymentValidator(
                    savedCvcValidatorUseCase,
                    cvcValidatorUseCase,
                    cardNumberValidatorUseCase,
                    cardHolderNameValidatorUseCase,
                    expirationDateValidatorUseCase,
                    privacyPolicyFactory,
                )
            }
            10 -> {
                // LocaleProvider, the last argument, is taken from the extra provider. The five
                // slots fill the remaining parameters in order.
                LanguageSettingsInteractor(
                    firstProvider.get() as UpdateLanguagesUseCase,
                    secondProvider.get() as RestartCounterFactory,
                    thirdProvider.get() as SettingsRepository,
                    fourthProvider.get() as FeatureToggleFlowByType,
                    fifthProvider.get() as CartStateHolder,
                    (extraDependency as Provider<*>).get() as LocaleProvider,
                )
            }
            11 -> {
                // Ids 11 and 12 read slots two to five with the same types and differ only in the
                // first provider, a CategoriesInteractor here and an ObserveCategoriesUseCase for
                // id 12.
                val viewModel: BaseViewModel = CategoriesViewModel(
                    firstProvider.get() as CategoriesInteractor,
                    secondProvider.get() as PerformanceTracer,
                    thirdProvider.get() as LogSink,
                    fourthProvider.get() as EventTracker,
                    fifthProvider.get() as CategoryNavigator,
                )
                viewModel.errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                viewModel
            }
            12 -> {
                val viewModel: BaseViewModel = SubcategoriesViewModel(
                    firstProvider.get() as ObserveCategoriesUseCase,
                    secondProvider.get() as PerformanceTracer,
                    thirdProvider.get() as LogSink,
                    fourthProvider.get() as EventTracker,
                    fifthProvider.get() as CategoryNavigator,
                )
                viewModel.errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                viewModel
            }
            13 -> {
                // AutosuggestInteractor is returned as built, with the SaveRecentSearchItemUseCase
                // from the extra provider as its sixth argument.
                AutosuggestInteractor(
                    firstProvider.get() as SearchInteractor,
                    secondProvider.get() as RecentSearchesRepository,
                    thirdProvider.get() as AutosuggestMapper,
                    fourthProvider.get() as AutosuggestTracker,
                    fifthProvider.get() as ColorResolver,
                    (extraDependency as Provider<*>).get() as SaveRecentSearchItemUseCase,
                )
            }
            else -> {
                // Reached for id 14 and for any id outside 0 to 13. These casts match the slot
                // order of the second constructor, so other providers fail here.
                val okHttpClient = firstProvider.get() as y01.b0_2
                val envConfig = secondProvider.get() as EnvironmentConfig
                val gson = thirdProvider.get() as Gson
                val performanceMonitor = fourthProvider.get() as PerformanceTracer
                // Only the Map type is checked. Key and value types are not, so a map of the wrong
                // shape passes this cast.
                val traceableMap = fifthProvider.get() as Map<*, *>
                val builder = w11.a0_2.b_2()
                // Calls run in this order: b receives envConfig.baseUrl, field b receives the
                // first provider's value, the converter factory is appended to d, and a receives
                // x11.h_2().
                builder.b(envConfig.baseUrl)
                builder.b = okHttpClient
                // The converter factory receives the Gson, the PerformanceTracer and the traceable
                // map read from slots three to five.
                builder.d.add(TracingGsonConverterFactory(gson, performanceMonitor, traceableMap))
                builder.a(x11.h_2())
                // The value of c() is what get() returns for this branch.
                builder.c()
            }
        }
    }
}
