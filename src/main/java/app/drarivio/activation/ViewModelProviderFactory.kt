/*
 * Builds one of eleven kinds of object from injected dependencies, chosen by an integer id: ids 0
 * to 8 build objects that also get an errorHandler assigned, 9 builds a ProductDetailsMapper, and
 * any other id builds a TokenAuthenticator. Seven Provider slots feed constructor arguments in an
 * order that differs per id, each result cast to the parameter type when get runs. An eighth
 * dependency supplies either the assigned error handler or, for id 9, the warranty mapper. A
 * general constructor takes every slot plus the id, a second one sets id 10 and two shared slots,
 * and the companion create always uses id 9.
 */
package app.drarivio.activation

import app.drarivio.DrariVioDependencies
import dagger.internal.Factory
import drarivio.DrariVioView
import app.module.CrashReporter
import app.module.ModuleFactory
import app.module.LogSink
import app.module.NoOpLogger
import app.module.ModuleProvider
import app.navigation16.ErrorDialogPresenter
import app.platform.ColorResolver
import app.platform.StringProvider
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import pricing.NullableFormatter
import a9.LoyaltyErrorHandler
import app.earnpoints.EarnPointsUseCases
import app.points.screens.OffersNavigator
import app.welviVio.PointsFragmentProvider
import earn.extra.points.ExtraPointsViewModel
import loyaltycard.LoyaltyCardFormState
import loyaltycard.LoyaltyCardFieldValidationProvider
import app.navigation20.Navigator
import loyalty2.LoyaltyLinkingInteractor
import app.loyalty.transfer.LoyaltyCardLinkViewModel
import app.household.navigation.HouseholdInputView
import app.household.interaction.InteractionInitializationTracker
import app.errors.ErrorHandlingNavigator
import invitemembers.InviteMembersViewModel
import app.login.LoginForm
import app.login.LoginFieldValidator
import ibiza.navigation.AuthNavigator
import onboarding.OnboardingUseCases
import welcome3.WelcomeViewModel
import prirotro.DigitalCardUseCases
import prirotro.LoyaltyCardRequestViewModel
import app.loyalty.navigation.LoyaltyNavigator
import app.performance.trace.PerformanceTracer
import navigation.InternalNavigation
import search.suggest2.GetSuggestedProductsUseCase
import app.di.provider.AddProductsToShoppingListUseCase
import app.di.provider.UpdateShoppingFreeTextFactory
import app.di.provider.GetNetworkStatUseCase
import feature.productsearch.ProductSearchViewModel
import app.orderconfirmation.CheckoutDependencies
import app.checkout7.CartNavigator
import payment.ui.PaymentViewModel
import app.recipes.navigation.RecipesNavigation
import app.recipes.ingredients.GetIngredientByEanUseCase
import app.barcode.scanner.PresenterFactory
import synomex.scanning.ScanningViewModel
import app.cart.mapper.MainDataToShortProductInfoMapper
import app.cart.mapper.ProductDetailsMapper
import app.cart.mapper.AvailableFromFormatter
import app.cart.mapper.WarrantyDescriptionMapper
import app.di.instances.PromotionListToInfoMapper
import app.di.instances.PromotionParamsToInfoListMapper
import app.di.instances.ZenreTorParamsFactory
import app.data2.JsonReader2
import authentication.TokenAuthenticator
import authorization.AuthCache
import authorization.ClientCredentialsTokenUseCase
import authorization.RefreshTokenUseCase
import app.params.CustomizedParamsConverter
import app.di14.NetworkModule
import app.barcode.DependencyFactory
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import javax.inject.Provider

/**
 * As a Dagger Factory, this is also a javax Provider, so every get call runs a constructor and
 * makes a new object, while reuse of the arguments depends only on what the slot providers return.
 */
class ViewModelProviderFactory : Factory<Any> {

    /**
     * Selects the branch in get: values 0 to 9 each have their own branch, and every other value,
     * including 10 and negatives, falls through to the TokenAuthenticator.
     */
    @JvmField
    val id: Int

    /**
     * Each of the seven slots is read once per get call, and the type it must yield depends on id;
     * for example, the first slot yields a LogSink for id 0 but a LoyaltyErrorHandler for id 1.
     */
    @JvmField
    val firstProvider: Provider<*>

    @JvmField
    val secondProvider: Provider<*>

    @JvmField
    val thirdProvider: Provider<*>

    @JvmField
    val fourthProvider: Provider<*>

    /**
     * Under the second constructor, this holds ModuleProvider's shared instance, which must yield
     * a NoOpLogger for the authenticator branch.
     */
    @JvmField
    val fifthProvider: Provider<*>

    /**
     * Under the second constructor, this holds the DependencyFactory, which the authenticator
     * branch reads as a JsonReader2.
     */
    @JvmField
    val sixthProvider: Provider<*>

    /**
     * Under the second constructor, this holds ModuleFactory's shared instance, which must yield a
     * CrashReporter.
     */
    @JvmField
    val seventhProvider: Provider<*>

    // A provider for the shared variants, the network module for the token authenticator
    @JvmField
    val extraDependency: Any

    /**
     * The caller picks id, and each Provider lands in the slot at the same position. The fields are
     * typed Provider<*>, so every argument fits its slot.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>,
        sixthProvider: Provider<*>,
        seventhProvider: Provider<*>,
        extraDependency: Provider<*>,
        id: Int
    ) {
        // The id is stored without a range check, so any value outside 0 to 9 is accepted and
        // selects the authenticator.
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.sixthProvider = sixthProvider
        this.seventhProvider = seventhProvider
        // The field is typed Any, which lets the second constructor keep a NetworkModule here;
        // branches 0 to 9 cast it back to Provider before calling get.
        this.extraDependency = extraDependency
    }

    /**
     * Used only for the authenticator path: the caller supplies the first four slots and the
     * sixth, and assigning the DependencyFactory to a Provider<*> field compiles only because it
     * is a Provider subtype.
     */
    constructor(
        module: NetworkModule,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        sixthProvider: DependencyFactory
    ) {
        // Id 10 is outside 0 to 9, so get always takes the final authenticator branch for
        // factories built this way.
        this.id = 10
        // The authenticator branch never reads extraDependency, so get never casts this
        // NetworkModule to Provider.
        this.extraDependency = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = ModuleProvider.InstanceHolder.INSTANCE
        this.sixthProvider = sixthProvider
        this.seventhProvider = ModuleFactory.InstanceHolder.INSTANCE
    }

    /**
     * Arguments are evaluated left to right, so the slots are read in order from first to seventh,
     * and a slot yielding the wrong type throws ClassCastException here rather than at
     * construction. Casts to generic types such as AsyncAction<TrackingKeyProvider> check only the
     * raw AsyncAction class, because type arguments are erased at runtime, so a wrong type
     * argument surfaces later where it is used.
     */
    override fun get(): Any = if (id == 0) {
        // Id 0 builds DealsViewModel, with LogSink in the first slot and the tracking action in
        // the seventh.
        DealsViewModel(
            firstProvider.get() as LogSink,
            secondProvider.get() as DrariVioDependencies,
            thirdProvider.get() as StringProvider,
            fourthProvider.get() as DrariVioView,
            fifthProvider.get() as ErrorDialogPresenter,
            sixthProvider.get() as NullableFormatter,
            seventhProvider.get() as AsyncAction<TrackingKeyProvider>
        ).apply {
            // apply runs after the constructor returns, so this factory has not yet assigned
            // errorHandler while the object's constructor and init blocks run; the handler comes
            // from an extra get on extraDependency after all seven slot reads.
            errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
        }
    } else
        if (id == 1) {
            // Id 1 takes a LoyaltyErrorHandler from the first slot and moves LogSink to the fifth,
            // so the providers must be wired in this branch's order.
            ExtraPointsViewModel(
                firstProvider.get() as LoyaltyErrorHandler,
                secondProvider.get() as EarnPointsUseCases,
                thirdProvider.get() as ErrorDialogPresenter,
                fourthProvider.get() as OffersNavigator,
                fifthProvider.get() as LogSink,
                sixthProvider.get() as PointsFragmentProvider,
                seventhProvider.get() as AsyncAction<TrackingKeyProvider>
            ).apply {
                errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
            }
        } else
            if (id == 2) {
                // Id 2 passes a UnifiedErrorHandler from the third slot and assigns another from
                // extraDependency; these are separate get calls, and whether they return one
                // object depends on the providers.
                LoyaltyCardLinkViewModel(
                    firstProvider.get() as LoyaltyCardFormState,
                    secondProvider.get() as LoyaltyCardFieldValidationProvider,
                    thirdProvider.get() as UnifiedErrorHandler,
                    fourthProvider.get() as Navigator,
                    fifthProvider.get() as LoyaltyLinkingInteractor,
                    sixthProvider.get() as AsyncAction<TrackingKeyProvider>,
                    seventhProvider.get() as LogSink
                ).apply {
                    errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                }
            } else
                if (id == 3) {
                    // Id 3 takes LogSink from the second slot and a UnifiedErrorHandler
                    // constructor argument from the fifth.
                    InviteMembersViewModel(
                        firstProvider.get() as HouseholdInputView,
                        secondProvider.get() as LogSink,
                        thirdProvider.get() as InteractionInitializationTracker,
                        fourthProvider.get() as ErrorDialogPresenter,
                        fifthProvider.get() as UnifiedErrorHandler,
                        sixthProvider.get() as ErrorHandlingNavigator,
                        seventhProvider.get() as AsyncAction<TrackingKeyProvider>
                    ).apply {
                        errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                    }
                } else
                    if (id == 4) {
                        // Id 4 casts the sixth slot to AsyncAction with a nullable type argument,
                        // which erasure reduces to the same runtime check the other branches make.
                        WelcomeViewModel(
                            firstProvider.get() as LoginForm,
                            secondProvider.get() as LoginFieldValidator,
                            thirdProvider.get() as AuthNavigator,
                            fourthProvider.get() as OnboardingUseCases,
                            fifthProvider.get() as UnifiedErrorHandler,
                            sixthProvider.get() as AsyncAction<TrackingKeyProvider?>,
                            seventhProvider.get() as LogSink
                        ).apply {
                            errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                        }
                    } else
                        if (id == 5) {
                            // Id 5 takes LogSink from the fourth slot and a PerformanceTracer from
                            // the seventh.
                            LoyaltyCardRequestViewModel(
                                firstProvider.get() as DigitalCardUseCases,
                                secondProvider.get() as LoyaltyNavigator,
                                thirdProvider.get() as AsyncAction<TrackingKeyProvider>,
                                fourthProvider.get() as LogSink,
                                fifthProvider.get() as UnifiedErrorHandler,
                                sixthProvider.get() as ErrorDialogPresenter,
                                seventhProvider.get() as PerformanceTracer
                            ).apply {
                                errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                            }
                        } else
                            if (id == 6) {
                                // Id 6 is the only errorHandler branch whose slots include neither
                                // an ErrorDialogPresenter nor a UnifiedErrorHandler, so
                                // extraDependency is its only source of error handling here.
                                ProductSearchViewModel(
                                    firstProvider.get() as LogSink,
                                    secondProvider.get() as InternalNavigation,
                                    thirdProvider.get() as GetSuggestedProductsUseCase,
                                    fourthProvider.get() as AddProductsToShoppingListUseCase,
                                    fifthProvider.get() as UpdateShoppingFreeTextFactory,
                                    sixthProvider.get() as GetNetworkStatUseCase,
                                    seventhProvider.get() as AsyncAction<TrackingKeyProvider>
                                ).apply {
                                    errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                                }
                            } else
                                if (id == 7) {
                                    // Id 7 takes a UnifiedErrorHandler from the fourth slot in
                                    // addition to the one assigned from extraDependency.
                                    PaymentViewModel(
                                        firstProvider.get() as CheckoutDependencies,
                                        secondProvider.get() as CartNavigator,
                                        thirdProvider.get() as ErrorDialogPresenter,
                                        fourthProvider.get() as UnifiedErrorHandler,
                                        fifthProvider.get() as PerformanceTracer,
                                        sixthProvider.get() as AsyncAction<TrackingKeyProvider>,
                                        seventhProvider.get() as LogSink
                                    ).apply {
                                        errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                                    }
                                } else
                                    if (id == 8) {
                                        // Id 8 is the last branch that assigns errorHandler, and
                                        // its tracking action comes from the fourth slot.
                                        ScanningViewModel(
                                            firstProvider.get() as RecipesNavigation,
                                            secondProvider.get() as GetIngredientByEanUseCase,
                                            thirdProvider.get() as ErrorDialogPresenter,
                                            fourthProvider.get() as AsyncAction<TrackingKeyProvider>,
                                            fifthProvider.get() as PresenterFactory,
                                            sixthProvider.get() as StringProvider,
                                            seventhProvider.get() as LogSink
                                        ).apply {
                                            errorHandler = (extraDependency as Provider<*>).get() as UnifiedErrorHandler
                                        }
                                    } else
                                        if (id == 9) {
                                            // Id 9, the id create uses, assigns no errorHandler;
                                            // instead extraDependency's provider is read after the
                                            // seven slots and becomes the eighth constructor
                                            // argument, a WarrantyDescriptionMapper.
                                            ProductDetailsMapper(
                                                firstProvider.get() as MainDataToShortProductInfoMapper,
                                                secondProvider.get() as PromotionListToInfoMapper,
                                                thirdProvider.get() as PromotionParamsToInfoListMapper,
                                                fourthProvider.get() as EnvironmentConfig,
                                                fifthProvider.get() as AvailableFromFormatter,
                                                sixthProvider.get() as ZenreTorParamsFactory,
                                                seventhProvider.get() as ColorResolver,
                                                (extraDependency as Provider<*>).get() as WarrantyDescriptionMapper
                                            )
                                        } else {
                                            // Every id outside 0 to 9 lands here, including the 10
                                            // set by the second constructor. extraDependency is
                                            // not read, and the fifth, sixth and seventh slots
                                            // must yield NoOpLogger, JsonReader2 and
                                            // CrashReporter.
                                            TokenAuthenticator(
                                                firstProvider.get() as AuthCache,
                                                secondProvider.get() as CustomizedParamsConverter,
                                                thirdProvider.get() as RefreshTokenUseCase,
                                                fourthProvider.get() as ClientCredentialsTokenUseCase,
                                                fifthProvider.get() as NoOpLogger,
                                                sixthProvider.get() as JsonReader2,
                                                seventhProvider.get() as CrashReporter
                                            )
                                        }

    companion object {
        @JvmStatic
        fun create(
            firstProvider: Provider<*>,
            secondProvider: Provider<*>,
            thirdProvider: Provider<*>,
            fourthProvider: Provider<*>,
            fifthProvider: Provider<*>,
            sixthProvider: Provider<*>,
            seventhProvider: Provider<*>,
            eighthProvider: Provider<*>
        ) = ViewModelProviderFactory(
            firstProvider,
            secondProvider,
            thirdProvider,
            fourthProvider,
            fifthProvider,
            sixthProvider,
            seventhProvider,
            eighthProvider,
            9
        )
    }
}
