/*
 * Builds one of several kinds of object from eight providers given at construction, choosing the
 * kind by an integer code. get() reads each provider in a fixed order, casts each result to the
 * type that code expects, and calls the matching constructor. For six codes, the eighth provider
 * is not a constructor argument; its value is assigned to the new object's errorHandler property
 * afterwards. The companion create() wires the code-1 case by mixing four caller providers with
 * four mapper factories. The providers and the code are fixed per instance, so an instance always
 * builds the same kind of object.
 */
package app.di14

import app.address.error.ErrorMapper
import app.barcode.ImageSource
import app.barcode.scanner.PresenterFactory
import app.data2.CountryListMapper
import app.data2.CountryMapper
import app.data2.CountryMapperFactory
import app.data2.CurrencyMapper
import app.data2.CurrencyMapperFactory
import app.data2.LanguageMapper
import app.data2.LocaleMappings
import app.data2.PhoneNumberItemMapper
import app.data2.PhoneNumberItemMapperFactory
import app.data2.PhonePrefixListMapper
import app.data2.RefDataItemsMapper
import app.data2.TitleMapper
import app.data2.TitleMapperFactory
import address4.AddressFetchUseCase
import app.delivery.GetAddressesUseCase
import address4.ManageAddressUseCase
import address4.SetDefaultBillingAddressUseCase
import empties2.ScannerViewModel
import empties4.EmptiesInteractors
import app.feature.location.LocationMapFeatureToggle
import app.language.GetCommunicationLanguagesUseCase
import app.language.GetSelectedLanguageUseCase
import app.language.UpdateLanguagesUseCase
import legal.LoadLegalPageContentUseCase
import app.loyalty.card.CachedCardStore
import app.loyalty.navigation.LoyaltyNavigator
import app.loyalty9.LoyaltyCardUseCases
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import app.storage.KeyValueStorage
import app.config3.ConfigurationLoader
import checkout.paymentmethods.PaymentMethodsPresenter
import checkout.paymentmethods.PaymentCardsUseCases
import app.cart4.CartSource
import app.criteo.banner.SendCriteoEventUseCase
import address4.AddressUseCases
import app.manageaddress.MaxAddressLimitUseCase
import app.navigation3.NavigationScreenLookup
import app.orderconfirmation.CalendarEventUseCase
import app.orderconfirmation.DeliveryItemsUseCase
import app.orderconfirmation.OrderConfirmedItemsUseCase
import app.password.RequestPasswordResetUseCase
import app.password.ResetPasswordViaMobileUseCase
import app.performance.trace.PerformanceTracer
import app.user.TokenFlagSetter
import app.validation.rules.PasswordRuleProvider
import app.validation.PasswordValidator
import app.validation.LanguagePairRule
import app.validation3.PasswordRulesUseCase
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.resetpassword.ui.ResetPasswordInteractor
import app.callables.SessionSyncUseCase
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import language.LanguageInitializer
import language.LanguageListUseCase
import language.LanguageStatusUseCase
import language.CategoriesRefreshUseCase
import app.di.factory.StoreActions
import app.recipe.detail.RecipeDetailViewModel
import app.recipes.navigation.RecipesNavigation
import recipe.RecipeDetailDependencies
import recipe.FavouriteToggleDependencies
import recipe.LegalPageDependencies
import listnavigation.ListNavigator
import app.navigation.Navigator
import loyalty.link2.LoyaltyLinkUseCases
import loyalty.link2.LoyaltyLinkPresenter
import choosecard.ChooseCardViewModel
import synomex.interactor2.UserCartProvider
import app.di.provider.RemoveAllItemsFromShoppingListUseCase
import app.di.provider.RemoveItemFromShoppingListUseCase
import app.di.provider.SelvaTroUseCase
import app.di.provider.ShoppingListUseCaseHolder
import app.di.provider.SyncShoppingListsFactory
import app.di.provider.ToggleItemShoppingListUseCase
import app.di.provider.UncheckAllProductsInListShoppingListUseCase
import app.di.provider.UpdateShoppingFreeTextUseCase
import app.reference.ReferenceDataSource
import registration2.PasswordErrorsProvider
import registration2.PasswordRulesProvider
import registration2.RegisterAndLoginUseCase
import registration2.RegistrationDependencies
import registration2.RegistrationUseCase
import interactors.FooterInteractor
import provisions.FooterContentLayoutProvision
import provisions.FooterButtonNextTextProvision
import provisions.FooterImageProvision
import onboarding2.LoyaltyOnboardingView
import onboarding.ui.OnboardingFooterPresenter
import domain.auth.GuestStatusUseCase
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import accountnavigation.AnalyticsTracker
import synomex.interactor2.LoginStateChecker
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The eight providers are untyped, and their meaning depends wholly on delegate9. For example,
 * slot one supplies an ErrorItem for code 0 but a LanguageMapper for code 1. Callers must pass the
 * providers in the order the chosen branch reads them.
 */
class ErrorViewModelFactory(
    private val delegate1: Provider< *>,
    private val delegate2: Provider< *>,
    private val delegate3: Provider< *>,
    private val delegate4: Provider< *>,
    private val delegate5: Provider< *>,
    private val delegate6: Provider< *>,
    private val delegate7: Provider< *>,
    private val delegate8: Provider< *>,
    private val delegate9: Int
) : Factory<Any> {
    /**
     * Each call reads all eight providers again, delegate1 through delegate8 in order, and returns
     * a newly constructed object; this class keeps no result between calls. A value of the wrong
     * type makes its cast throw ClassCastException. In the six branches that set errorHandler
     * afterwards, a bad eighth value throws only after the object has been built, and nothing is
     * returned.
     */
    override fun get(): Any {
        // Codes kept: 0 to 10 and 12 (code 11, a dependency holder that no component builds, is
        // gone). Any other value, 11 and negatives included, builds RecipeDetailViewModel.
        when (delegate9) {
            // Code 0 builds ErrorMapper from three ErrorItem values plus the card store, image
            // source, storage, strings and crash reporter, passed in slot order.
            0-> {
        val errorItem = this.delegate1.get() as ErrorItem
        val errorItem2 = this.delegate2.get() as ErrorItem
        val errorItem3 = this.delegate3.get() as ErrorItem
        val cachedCardStore = this.delegate4.get() as CachedCardStore
        val imageSource = this.delegate5.get()  as ImageSource
        val keyValueStorage = this.delegate6.get()  as KeyValueStorage
        val stringProvider = this.delegate7.get()  as StringProvider
        // Slot eight must yield a CrashReporter here; it becomes ErrorMapper's last argument.
        val logSink = this.delegate8.get()  as CrashReporter
        return ErrorMapper(
            errorItem,
            errorItem2,
            errorItem3,
            cachedCardStore,
            imageSource,
            keyValueStorage,
            stringProvider,
            logSink
        )
    }
    // Code 1 is the branch create() selects. Slots 2, 3, 4 and 6 come from the mapper factories
    // built there, and their get() results are cast here to CurrencyMapper, TitleMapper,
    // PhoneNumberItemMapper and CountryMapper.
    1-> {
        val languageMapper = this.delegate1.get() as LanguageMapper
        val currencyMapperFactory = this.delegate2.get() as CurrencyMapper
        val titleMapperFactory = this.delegate3.get() as TitleMapper
        val phoneNumberItemMapperFactory = this.delegate4.get() as PhoneNumberItemMapper
        val phonePrefixListMapper = this.delegate5.get() as PhonePrefixListMapper
        val countryMapperFactory = this.delegate6.get() as CountryMapper
        val countryListMapperFactory = this.delegate7.get() as CountryListMapper
        val refDataItemsMapper = this.delegate8.get() as RefDataItemsMapper
        return LocaleMappings(
            languageMapper,
            currencyMapperFactory,
            titleMapperFactory,
            phoneNumberItemMapperFactory,
            phonePrefixListMapper,
            countryMapperFactory,
            countryListMapperFactory,
            refDataItemsMapper
        )
    }
    // Code 2 passes all eight values straight into RegistrationDependencies, with slot eight read
    // inline as the last argument, after slot seven.
    2-> {
        val passwordErrorsProvider = this.delegate1.get() as PasswordErrorsProvider
        val passwordRulesProvider = this.delegate2.get() as PasswordRulesProvider
        val loadLegalPageContentUseCase = this.delegate3.get() as LoadLegalPageContentUseCase
        val referenceDataSource = this.delegate4.get() as ReferenceDataSource
        val registrationUseCase = this.delegate5.get()  as RegistrationUseCase
        val registerAndLoginUseCase = this.delegate6.get()  as RegisterAndLoginUseCase
        val getCommunicationLanguagesUseCase = this.delegate7.get()  as GetCommunicationLanguagesUseCase

        return RegistrationDependencies(
            passwordErrorsProvider,
            passwordRulesProvider,
            loadLegalPageContentUseCase,
            referenceDataSource,
            registrationUseCase,
            registerAndLoginUseCase,
            getCommunicationLanguagesUseCase,
            this.delegate8.get()  as GetSelectedLanguageUseCase,
        )
    }
    // Code 3 gathers the address use cases, the guest status check, the map feature toggle and the
    // configuration loader into AddressUseCases, in slot order.
    3-> {
        val getAddressesUseCase = this.delegate1.get() as GetAddressesUseCase
        val getManageAddressUseCase = this.delegate2.get() as ManageAddressUseCase
        val manageAddressStatusUseCase = this.delegate3.get() as SetDefaultBillingAddressUseCase
        val getManageMiyAddressUseCase = this.delegate4.get() as MaxAddressLimitUseCase
        val getGuestStatusUseCase = this.delegate5.get()  as GuestStatusUseCase
        val addressFetchUseCase = this.delegate6.get()  as AddressFetchUseCase
        val locationMapFeatureToggle = this.delegate7.get()  as LocationMapFeatureToggle
        val configurationLoader = this.delegate8.get()  as ConfigurationLoader
        return AddressUseCases(
            getAddressesUseCase,
            getManageAddressUseCase,
            manageAddressStatusUseCase,
            getManageMiyAddressUseCase,
            getGuestStatusUseCase,
            addressFetchUseCase,
            locationMapFeatureToggle,
            configurationLoader
        )
    }
    // Code 4 reads a ReferenceDataSource from slot five, while code 2 reads one from slot four. A
    // provider list built for one code therefore cannot be reused for another.
    4-> {
        val passwordRuleProvider = this.delegate1.get() as PasswordRuleProvider
        val resetPasswordViaMobileUseCase = this.delegate2.get() as ResetPasswordViaMobileUseCase
        val requestPasswordUseCase = this.delegate3.get() as RequestPasswordResetUseCase
        val passwordRulesUseCase = this.delegate4.get() as PasswordRulesUseCase
        val referenceDataSource = this.delegate5.get()  as ReferenceDataSource
        val passwordValidator = this.delegate6.get()  as PasswordValidator
        val languageRule = this.delegate7.get()  as LanguagePairRule
        val getSupportPhoneNumberUseCase = this.delegate8.get()  as GetSupportPhoneNumberUseCase
        return ResetPasswordInteractor(
            passwordRuleProvider,
            resetPasswordViaMobileUseCase,
            requestPasswordUseCase,
            passwordRulesUseCase,
            referenceDataSource,
            passwordValidator,
            languageRule,
            getSupportPhoneNumberUseCase
        )
    }
    // Code 5 constructs ChooseCardViewModel from seven slots, then assigns its errorHandler
    // property from slot eight. Slot six already supplies a UnifiedErrorHandler to the
    // constructor, and the two values can be different objects.
    5-> {
        val logSink = this.delegate1.get() as LogSink
        val loyaltyCardUseCases = this.delegate2.get() as LoyaltyCardUseCases
        val listNavigator = this.delegate3.get() as ListNavigator
        val analyticsTracker = this.delegate4.get() as AnalyticsTracker
        val stringProvider = this.delegate5.get()  as StringProvider
        val errorHandler = this.delegate6.get()  as UnifiedErrorHandler
        // Because of type erasure, the run-time cast checks only AsyncAction itself. A value with
        // another type argument passes here and fails only where it is later used as a
        // TrackingKeyProvider action.
        val asyncAction = this.delegate7.get()  as AsyncAction<TrackingKeyProvider>
        val chooseCardViewModel = ChooseCardViewModel(
            logSink,
            loyaltyCardUseCases,
            listNavigator,
            analyticsTracker,
            stringProvider,
            errorHandler,
            asyncAction
        )
        // This value is assigned only after the constructor returns, so it is in place when get()
        // hands the object out, but not during construction.
        chooseCardViewModel.errorHandler = this.delegate8.get()  as UnifiedErrorHandler
        return chooseCardViewModel
    }
    // Code 6 follows the same pattern for LoyaltyLinkPresenter: seven constructor values,
    // including an error handler from slot five and a dialog presenter from slot seven, then
    // errorHandler from slot eight.
    6-> {
        val loyaltyLinkUseCases = this.delegate1.get() as LoyaltyLinkUseCases
        val stringProvider = this.delegate2.get() as StringProvider
        val asyncAction = this.delegate3.get() as AsyncAction<TrackingKeyProvider>
        val logSink = this.delegate4.get() as LogSink
        val errorHandler = this.delegate5.get()  as UnifiedErrorHandler
        val loyaltyNavigator = this.delegate6.get()  as LoyaltyNavigator
        val errorDialogPresenter = this.delegate7.get()  as ErrorDialogPresenter
        val loyaltyLinkPresenter = LoyaltyLinkPresenter(
            loyaltyLinkUseCases,
            stringProvider,
            asyncAction,
            logSink,
            errorHandler,
            loyaltyNavigator,
            errorDialogPresenter
        )
        loyaltyLinkPresenter.errorHandler = this.delegate8.get()  as UnifiedErrorHandler
        return loyaltyLinkPresenter
    }
    // Code 7 builds OnboardingFooterPresenter from the onboarding view, the footer interactor and
    // three footer provisions, then sets errorHandler from slot eight.
    7-> {
        val logSink = this.delegate1.get() as LogSink
        val loyaltyOnboardingState = this.delegate2.get() as LoyaltyOnboardingView
        val onboardingInteractor = this.delegate3.get() as FooterInteractor
        val liveIndex = this.delegate4.get() as FooterContentLayoutProvision
        val selection = this.delegate5.get()  as FooterButtonNextTextProvision
        val tracker = this.delegate6.get()  as FooterImageProvision
        val asyncAction = this.delegate7.get()  as AsyncAction<TrackingKeyProvider>
        val onboardingFooterPresenter = OnboardingFooterPresenter(
            logSink,
            loyaltyOnboardingState,
            onboardingInteractor,
            liveIndex,
            selection,
            tracker,
            asyncAction
        )
        onboardingFooterPresenter.errorHandler = this.delegate8.get()  as UnifiedErrorHandler
        return onboardingFooterPresenter
    }
    // Code 8 builds SelvaTroUseCase. All eight providers are read in order; delegates 5 and 7
    // are no longer its arguments, and delegate1's holder supplies the list use case.
    8-> {
        val shoppingListUseCaseHolder = this.delegate1.get() as ShoppingListUseCaseHolder
        val removeItemFromShoppingListUseCase = this.delegate2.get() as RemoveItemFromShoppingListUseCase
        val toggleItemShoppingListUseCase = this.delegate3.get() as ToggleItemShoppingListUseCase
        val removeAllItemFromShoppingListUseCase = this.delegate4.get() as RemoveAllItemsFromShoppingListUseCase
        val syncShoppingListUseCase = this.delegate5.get()  as SyncShoppingListsFactory
        val updateShoppingFreeTextUseCase = this.delegate6.get()  as UpdateShoppingFreeTextUseCase
        val getUserCartUseCase = this.delegate7.get()  as UserCartProvider
        val uncheckAllProductsInListShoppingListUseCase = this.delegate8.get()  as UncheckAllProductsInListShoppingListUseCase
        // Only the holder's getShoppingListUseCase property is passed, not the holder itself; the
        // property is read once, when this object is built.
        return SelvaTroUseCase(
            shoppingListUseCaseHolder.getShoppingListUseCase,
            removeItemFromShoppingListUseCase,
            toggleItemShoppingListUseCase,
            removeAllItemFromShoppingListUseCase,
            updateShoppingFreeTextUseCase,
            uncheckAllProductsInListShoppingListUseCase
        )
    }
    // Code 9's last slot is cast to ErrorMapper, the type code 0 of this class builds, so a code-0
    // instance of this factory can supply that slot.
    9-> {
        val getSelectedLanguageUseCase = this.delegate1.get() as GetSelectedLanguageUseCase
        val languageStatusUseCase = this.delegate2.get() as LanguageStatusUseCase
        val languageListUseCase = this.delegate3.get() as LanguageListUseCase
        val performanceTracer = this.delegate4.get() as PerformanceTracer
        val updateLanguagesUseCase = this.delegate5.get()  as UpdateLanguagesUseCase
        val categoriesRefreshUseCase = this.delegate6.get()  as CategoriesRefreshUseCase
        val sessionSyncUseCase = this.delegate7.get()  as SessionSyncUseCase
        val errorMapper = this.delegate8.get()  as ErrorMapper
        return LanguageInitializer(
            getSelectedLanguageUseCase,
            languageStatusUseCase,
            languageListUseCase,
            performanceTracer,
            updateLanguagesUseCase,
            categoriesRefreshUseCase,
            sessionSyncUseCase,
            errorMapper
        )
    }
    // Code 10 passes PaymentMethodsPresenter two separate UnifiedErrorHandler values, from slots
    // three and four, plus an ErrorDialogPresenter from slot seven. It then sets errorHandler from
    // slot eight, a third handler value.
    10-> {
        val storeActions = this.delegate1.get() as StoreActions
        val paymentCardsUseCases = this.delegate2.get() as PaymentCardsUseCases
        val errorHandler = this.delegate3.get() as UnifiedErrorHandler
        val fetchPaymentErrorHandler = this.delegate4.get() as UnifiedErrorHandler
        val asyncAction = this.delegate5.get()  as AsyncAction<TrackingKeyProvider>
        val logSink = this.delegate6.get()  as LogSink
        val performPaymentErrorHandler = this.delegate7.get()  as ErrorDialogPresenter
        val paymentMethodsPresenter = PaymentMethodsPresenter(
            storeActions,
            paymentCardsUseCases,
            errorHandler,
            fetchPaymentErrorHandler,
            asyncAction,
            logSink,
            performPaymentErrorHandler
        )
        paymentMethodsPresenter.errorHandler = this.delegate8.get()  as UnifiedErrorHandler
        return paymentMethodsPresenter
    }
    // Code 12 builds ScannerViewModel from navigation, dialog, tracking, presenter factory,
    // interactors, strings and log sink, then sets errorHandler from slot eight.
    12-> {
        val navigator = this.delegate1.get() as Navigator
        val errorHandler = this.delegate2.get() as ErrorDialogPresenter
        val asyncAction = this.delegate3.get() as AsyncAction<TrackingKeyProvider>
        val presenterFactory = this.delegate4.get() as PresenterFactory
        val provider = this.delegate5.get() as EmptiesInteractors
        val stringProvider = this.delegate6.get()  as StringProvider
        val logSink = this.delegate7.get()  as LogSink
        val scannerViewModel = ScannerViewModel(
            navigator,
            errorHandler,
            asyncAction,
            presenterFactory,
            provider,
            stringProvider,
            logSink
        )
        scannerViewModel.errorHandler = this.delegate8.get()  as UnifiedErrorHandler
        return scannerViewModel
    }
    else-> {
        // RecipeDetailViewModel takes seven values, including slot five's LoginStateChecker and
        // slot six's legal page dependencies, then gets errorHandler from slot eight.
        val logSink = this.delegate1.get() as LogSink
        val recipesNavigation = this.delegate2.get() as RecipesNavigation
        val recipeDetailDependencies = this.delegate3.get() as RecipeDetailDependencies
        val favouriteToggleDependencies = this.delegate4.get() as FavouriteToggleDependencies
        val loginStateChecker = this.delegate5.get()  as LoginStateChecker
        val legalPageDependencies = this.delegate6.get()  as LegalPageDependencies
        val asyncAction = this.delegate7.get()  as AsyncAction<TrackingKeyProvider>
        val recipeDetailViewModel = RecipeDetailViewModel(
            logSink,
            recipesNavigation,
            recipeDetailDependencies,
            favouriteToggleDependencies,
            loginStateChecker,
            legalPageDependencies,
            asyncAction
        )
        recipeDetailViewModel.errorHandler = this.delegate8.get()  as UnifiedErrorHandler
        return recipeDetailViewModel
    }
    }
    }

    companion object {
        /**
         * Wires the code-1 case: the four caller providers take slots 1, 5, 7 and 8, and four
         * mapper factories from their create() calls take slots 2, 3, 4 and 6. For example, get()
         * on the result casts errorItem's value to LanguageMapper and cachedCardStore's value to
         * RefDataItemsMapper, whatever the parameter names suggest.
         */
        fun create(
            errorItem: dagger.internal.Provider< *>,
            errorItem2: dagger.internal.Provider< *>,
            errorItem3: dagger.internal.Provider< *>,
            cachedCardStore: dagger.internal.Provider< *>
        ): ErrorViewModelFactory {
            // These four providers need no input from the caller; case 1 casts their values to
            // CurrencyMapper, TitleMapper, PhoneNumberItemMapper and CountryMapper.
            val currencyMapperFactory = CurrencyMapperFactory.create()
            val titleMapperFactory = TitleMapperFactory.create()
            val phoneNumberItemMapperFactory = PhoneNumberItemMapperFactory.create()
            val countryMapperFactory = CountryMapperFactory.create()
            // The argument order here decides the slot positions; swapping two could make case 1
            // cast a value to the wrong mapper and throw ClassCastException. The final 1 fixes the
            // code, so get() on this instance always takes the LocaleMappings branch.
            return ErrorViewModelFactory(
                errorItem,
                currencyMapperFactory,
                titleMapperFactory,
                phoneNumberItemMapperFactory,
                errorItem2,
                countryMapperFactory,
                errorItem3,
                cachedCardStore,
                1
            )
        }
    }
}
