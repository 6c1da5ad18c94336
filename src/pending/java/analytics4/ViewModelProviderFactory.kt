/*
 * Builds one of sixteen kinds of object from up to seven stored providers, selected by the integer
 * id, and returns it from get(), the override of c_2. Each call to get() calls the providers again
 * and constructs a new target object. Ids 0 to 14 each map to one fixed target. Any other id,
 * including the 15 set by the module constructor, builds a DeepRedirectionUseCase from a chain of
 * redirection rules. Most view-model cases pass six providers to the constructor and assign the
 * seventh, extra, to errorHandler afterwards.
 */
package analytics4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import onboarding.CheckIfUidExistsUseCase
import app.manageaddress.AddressDeleteDependency
import app.geocoding.AddressUseCases
import app.address.navigation.AddressNavigation
import app.address4.AddressSearchViewModel
import app.analytics.events4.FacebookAddToCartTracker
import app.analytics.events4.FacebookCheckoutTracker
import app.analytics.events4.FacebookOrderPlacedTracker
import app.analytics.events4.FacebookPointsTabTracker
import app.analytics.events4.FacebookRegistrationTracker
import app.analytics.events4.FacebookSubscriptionTracker
import app.analytics.events4.NoOpAnalyticsTracker
import app.alternatives.ClearCartUseCase
import app.checkout3.CartHomePageUseCase
import app.checkout3.CartProductsUseCases
import app.checkout3.CartRefreshUseCase
import app.checkout.summary.CartItemPromoMapper
import app.cart4.CartSource
import browse.categories.BrowseCategoriesViewModel
import shop.category.CategoriesInteractor
import app.sortfilter.CategoryLoader
import app.categories.mapper.CategoryListMapper
import app.categories.navigation.CategoriesNavigator
import app.checkout.CheckoutDefaultsHelper
import app.checkout.DefaultRedirectRule
import app.checkout.DefaultRedirectRule_Factory
import app.checkout.DefaultRedirectionPolicy
import app.checkout.DefaultRedirectionPolicy_Factory
import app.checkout.ForceCheckoutRule
import app.checkout.ForceCheckoutRule_Factory
import app.checkout.ForceOpenRedirectionRule
import app.checkout.ForceOpenRedirectionRule_Factory
import app.checkout.ForcedRedirectionPolicy
import app.checkout.ForcedRedirectionPolicy_Factory
import app.checkout.RedirectionChain
import app.checkout.RedirectionRule
import checkout3.CheckoutService
import app.checkout5.DeepRedirectionUseCase
import app.core.ConfigurationProvider
import app.drarivio.DrariVioDependencies
import app.coupons.book.DrariVioViewModel
import drarivio.DrariVioView
import app.di.CheckoutModule
import app.dialogs.DialogNavigator
import app.navigation16.ErrorDialogPresenter
import app.emailverification.EmailVerificationViewModel
import app.navigation18.EmailVerificationNavigator
import changeemail.SaveEmailUseCase
import app.sms.verification.VerifyEmailUseCase
import app.loyalty.household.LinkNewCardViewModel
import app.loyalty.household.RequestNewHouseholdCardViewModel
import app.household.navigation.HouseholdDialogView
import app.household.navigation.HouseholdMessageView
import app.module.LogSink
import app.loyalty.LoyaltyCardViewModelBase
import loyaltycard.LoyaltyCardFieldValidationProvider
import loyaltycard.LoyaltyCardFormState
import loyalty.link.LoyaltyLinkViewModel
import app.household.RequestLoyaltyCardViewModel
import app.navigation.Navigator
import navigation.nested.NavigationBinder
import forgotpassword.ForgotPasswordValidation
import forgotpassword.ForgotPasswordViewModel
import app.telvivia.activation.TelviviaActivationViewModel
import app.telvivia.TelviviaUseCases
import telvivia.TelviviaView
import app.platform.StringProvider
import product2.ProductFetcher
import home3.ProfileCompletionViewModel
import home2.ProfileCompletionUseCase
import app.receipts.details.ReceiptImageViewModel
import app.dralalor.DralaLorUseCases
import app.dralalor.screens.DigitalReceiptView
import ingredients.viewmodel.IngredientsViewModel
import app.recipes.ingredients.AnalyticsDetailRecipeInteractor
import app.recipes.ingredients.RecipeIngredientsInteractor
import app.recipes.navigation.RecipesNavigation
import app.registration.EmailVerificationRepository
import app.di4.ProductSearchUseCase
import mapping.ListMapper
import app.di4.SortAndFilterClearer
import app.search.filter.SortAndFilterRequestHolder
import app.di4.SortAndFilterRequestLoader
import app.di4.SortAndFilterRequestStream
import app.feature.sms.SmsVerificationPresenter
import valratia.QuavoLixViewModel
import syravik.QuavoLixPromotionHolder
import domain.auth.GuestStatusUseCase
import app.validation.rules.EmailValidationRules
import app.validation.rules.PasswordRuleProvider
import be.dralera.core.errors.UnifiedErrorHandler
import javax.inject.Provider
import nv0.c_2
import nv0.g_2

/**
 * The fields are typed Any so one class can hold Provider instances and, for the module
 * constructor, a CheckoutModule in extra. get() casts each field to what the chosen id needs, so a
 * mismatched provider fails with ClassCastException only when get() runs, not at construction.
 */
class ViewModelProviderFactory private constructor(
    private val id: Int,
    private val extra: Any,
    private val firstProvider: Any,
    private val secondProvider: Any,
    private val thirdProvider: Any,
    private val fourthProvider: Any,
    private val fifthProvider: Any,
    private val sixthProvider: Any,
) : c_2<Any> {

    /**
     * The argument order here differs from the stored order: extra comes seventh and id last,
     * whereas the primary constructor takes them first. For example, with id 3, firstProvider must
     * yield DralaLorUseCases, and extra must yield the UnifiedErrorHandler that is assigned after
     * construction.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Provider<*>,
        sixthProvider: Provider<*>,
        extra: Provider<*>,
        id: Int,
    ) : this(id, extra, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider)

    // Builds the redirection use case; the module itself is kept in place of the extra provider.
    constructor(module: CheckoutModule, fifthProvider: g_2<*>) : this(
        15,
        module,
        DefaultRedirectionPolicy_Factory.InstanceHolder.INSTANCE,
        ForceOpenRedirectionRule_Factory.InstanceHolder.INSTANCE,
        ForcedRedirectionPolicy_Factory.InstanceHolder.INSTANCE,
        ForceCheckoutRule_Factory.InstanceHolder.INSTANCE,
        fifthProvider,
        DefaultRedirectRule_Factory.InstanceHolder.INSTANCE,
    )

    /**
     * The suppression covers the casts to AsyncAction<BaseAnalyticsDataEventWrapper>: generics are
     * erased, so only AsyncAction itself is checked at runtime. In the fallback branch, the rules
     * are listed as first, second, fourth and third provider, which places ForceCheckoutRule
     * before ForcedRedirectionPolicy. sixthProvider supplies the DefaultRedirectRule passed
     * alongside that list, and fifthProvider supplies the CheckoutService. extra is never read
     * there, so the CheckoutModule stored in it is never cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (id) {
        // The provider slots follow EventTrackerDispatcher's constructor order. The third slot
        // must yield the checkout tracker, the fifth the order-placed tracker, and extra the
        // points-tab tracker. All seven providers are constructor arguments.
        0 -> EventTrackerDispatcher(
            (firstProvider as Provider<*>).get() as NoOpAnalyticsTracker,
            (secondProvider as Provider<*>).get() as FacebookAddToCartTracker,
            (thirdProvider as Provider<*>).get() as FacebookCheckoutTracker,
            (fourthProvider as Provider<*>).get() as FacebookRegistrationTracker,
            (fifthProvider as Provider<*>).get() as FacebookOrderPlacedTracker,
            (sixthProvider as Provider<*>).get() as FacebookSubscriptionTracker,
            (extra as Provider<*>).get() as FacebookPointsTabTracker,
        )
        // All seven providers are constructor arguments: extra yields the GuestStatusUseCase, and
        // no errorHandler is set.
        1 -> CartProductsUseCases(
            (firstProvider as Provider<*>).get() as CartHomePageUseCase,
            (secondProvider as Provider<*>).get() as CheckoutDefaultsHelper,
            (thirdProvider as Provider<*>).get() as CartItemPromoMapper,
            (fourthProvider as Provider<*>).get() as CartRefreshUseCase,
            (fifthProvider as Provider<*>).get() as ProductFetcher,
            (sixthProvider as Provider<*>).get() as ClearCartUseCase,
            (extra as Provider<*>).get() as GuestStatusUseCase,
        )
        // The UnifiedErrorHandler is not among DrariVioViewModel's six constructor arguments; it
        // comes only from extra.
        2 -> DrariVioViewModel(
            (firstProvider as Provider<*>).get() as LogSink,
            (secondProvider as Provider<*>).get() as LoyaltyCardViewModelBase,
            (thirdProvider as Provider<*>).get() as DrariVioView,
            (fourthProvider as Provider<*>).get() as DrariVioDependencies,
            (fifthProvider as Provider<*>).get() as StringProvider,
            (sixthProvider as Provider<*>).get() as ErrorDialogPresenter,
        ).apply {
            // This is assigned inside apply, after the constructor returns. errorHandler is
            // therefore not yet set while the view model's constructor and init blocks run.
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        // The second provider also yields a UnifiedErrorHandler, which goes to the constructor and
        // is separate from the one extra assigns to errorHandler. The fifth slot is the analytics
        // action.
        3 -> ReceiptImageViewModel(
            (firstProvider as Provider<*>).get() as DralaLorUseCases,
            (secondProvider as Provider<*>).get() as UnifiedErrorHandler,
            (thirdProvider as Provider<*>).get() as DigitalReceiptView,
            (fourthProvider as Provider<*>).get() as ErrorDialogPresenter,
            (fifthProvider as Provider<*>).get() as AsyncAction<BaseAnalyticsDataEventWrapper>,
            (sixthProvider as Provider<*>).get() as LogSink,
        ).apply {
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        // All seven providers are constructor arguments, the last being the navigator from extra,
        // and no errorHandler assignment follows.
        4 -> EmailVerificationViewModel(
            (firstProvider as Provider<*>).get() as VerifyEmailUseCase,
            (secondProvider as Provider<*>).get() as CheckIfUidExistsUseCase,
            (thirdProvider as Provider<*>).get() as EmailVerificationRepository,
            (fourthProvider as Provider<*>).get() as SaveEmailUseCase,
            (fifthProvider as Provider<*>).get() as EmailValidationRules,
            (sixthProvider as Provider<*>).get() as PasswordRuleProvider,
            (extra as Provider<*>).get() as EmailVerificationNavigator,
        )
        // The third provider yields a UnifiedErrorHandler for the constructor, and extra supplies
        // another one for errorHandler afterwards.
        5 -> ForgotPasswordViewModel(
            (firstProvider as Provider<*>).get() as ForgotPasswordValidation,
            (secondProvider as Provider<*>).get() as LogSink,
            (thirdProvider as Provider<*>).get() as UnifiedErrorHandler,
            (fourthProvider as Provider<*>).get() as Navigator,
            (fifthProvider as Provider<*>).get() as SmsVerificationPresenter,
            (sixthProvider as Provider<*>).get() as ErrorDialogPresenter,
        ).apply {
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        // Here the analytics action comes from the second slot, not the sixth as in most later
        // cases.
        6 -> ProfileCompletionViewModel(
            (firstProvider as Provider<*>).get() as ProfileCompletionUseCase,
            (secondProvider as Provider<*>).get() as AsyncAction<BaseAnalyticsDataEventWrapper>,
            (thirdProvider as Provider<*>).get() as DialogNavigator,
            (fourthProvider as Provider<*>).get() as ErrorDialogPresenter,
            (fifthProvider as Provider<*>).get() as StringProvider,
            (sixthProvider as Provider<*>).get() as LogSink,
        ).apply {
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        // The form state and its validation provider fill the first two slots, and the analytics
        // action is sixth.
        7 -> LoyaltyLinkViewModel(
            (firstProvider as Provider<*>).get() as LoyaltyCardFormState,
            (secondProvider as Provider<*>).get() as LoyaltyCardFieldValidationProvider,
            (thirdProvider as Provider<*>).get() as HouseholdDialogView,
            (fourthProvider as Provider<*>).get() as LinkNewCardViewModel,
            (fifthProvider as Provider<*>).get() as LogSink,
            (sixthProvider as Provider<*>).get() as AsyncAction<BaseAnalyticsDataEventWrapper>,
        ).apply {
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        // The fifth slot yields an AddressDeleteDependency, as in cases 9 and 10, and the
        // analytics action is sixth.
        8 -> RequestLoyaltyCardViewModel(
            (firstProvider as Provider<*>).get() as HouseholdMessageView,
            (secondProvider as Provider<*>).get() as RequestNewHouseholdCardViewModel,
            (thirdProvider as Provider<*>).get() as LogSink,
            (fourthProvider as Provider<*>).get() as ErrorDialogPresenter,
            (fifthProvider as Provider<*>).get() as AddressDeleteDependency,
            (sixthProvider as Provider<*>).get() as AsyncAction<BaseAnalyticsDataEventWrapper>,
        ).apply {
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        // Same slot pattern as case 8: AddressDeleteDependency is fifth, the analytics action is
        // sixth, and errorHandler comes from extra.
        9 -> AddressSearchViewModel(
            (firstProvider as Provider<*>).get() as LogSink,
            (secondProvider as Provider<*>).get() as AddressUseCases,
            (thirdProvider as Provider<*>).get() as StringProvider,
            (fourthProvider as Provider<*>).get() as AddressNavigation,
            (fifthProvider as Provider<*>).get() as AddressDeleteDependency,
            (sixthProvider as Provider<*>).get() as AsyncAction<BaseAnalyticsDataEventWrapper>,
        ).apply {
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        // The NavigationBinder fills the second slot; the fifth and sixth slots follow the same
        // pattern as cases 8 and 9.
        10 -> QuavoLixViewModel(
            (firstProvider as Provider<*>).get() as QuavoLixPromotionHolder,
            (secondProvider as Provider<*>).get() as NavigationBinder,
            (thirdProvider as Provider<*>).get() as LogSink,
            (fourthProvider as Provider<*>).get() as StringProvider,
            (fifthProvider as Provider<*>).get() as AddressDeleteDependency,
            (sixthProvider as Provider<*>).get() as AsyncAction<BaseAnalyticsDataEventWrapper>,
        ).apply {
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        // The fourth provider yields a UnifiedErrorHandler for the constructor, in addition to the
        // one extra assigns.
        11 -> TelviviaActivationViewModel(
            (firstProvider as Provider<*>).get() as LogSink,
            (secondProvider as Provider<*>).get() as TelviviaView,
            (thirdProvider as Provider<*>).get() as ErrorDialogPresenter,
            (fourthProvider as Provider<*>).get() as UnifiedErrorHandler,
            (fifthProvider as Provider<*>).get() as TelviviaUseCases,
            (sixthProvider as Provider<*>).get() as AsyncAction<BaseAnalyticsDataEventWrapper>,
        ).apply {
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        // The categories interactor, the configuration and the list mapper fill the first three
        // slots, and the analytics action is sixth.
        12 -> BrowseCategoriesViewModel(
            (firstProvider as Provider<*>).get() as CategoriesInteractor,
            (secondProvider as Provider<*>).get() as ConfigurationProvider,
            (thirdProvider as Provider<*>).get() as CategoryListMapper,
            (fourthProvider as Provider<*>).get() as LogSink,
            (fifthProvider as Provider<*>).get() as CategoriesNavigator,
            (sixthProvider as Provider<*>).get() as AsyncAction<BaseAnalyticsDataEventWrapper>,
        ).apply {
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        // Not a view model: all seven providers, extra included, are constructor arguments for the
        // search use case, and no errorHandler is set.
        13 -> ProductSearchUseCase(
            (firstProvider as Provider<*>).get() as SortAndFilterRequestHolder,
            (secondProvider as Provider<*>).get() as ListMapper,
            (thirdProvider as Provider<*>).get() as CartSource,
            (fourthProvider as Provider<*>).get() as CategoryLoader,
            (fifthProvider as Provider<*>).get() as SortAndFilterRequestStream,
            (sixthProvider as Provider<*>).get() as SortAndFilterRequestLoader,
            (extra as Provider<*>).get() as SortAndFilterClearer,
        )
        // The last explicit id. The recipe analytics interactor is fifth and the generic analytics
        // action is sixth.
        14 -> IngredientsViewModel(
            (firstProvider as Provider<*>).get() as LogSink,
            (secondProvider as Provider<*>).get() as RecipeIngredientsInteractor,
            (thirdProvider as Provider<*>).get() as StringProvider,
            (fourthProvider as Provider<*>).get() as RecipesNavigation,
            (fifthProvider as Provider<*>).get() as AnalyticsDetailRecipeInteractor,
            (sixthProvider as Provider<*>).get() as AsyncAction<BaseAnalyticsDataEventWrapper>,
        ).apply {
            // As in every case, a provider whose get() returns the wrong type fails here with
            // ClassCastException, after the earlier provider calls have already run.
            errorHandler = (extra as Provider<*>).get() as UnifiedErrorHandler
        }
        else -> DeepRedirectionUseCase(
            RedirectionChain(
                listOf<RedirectionRule>(
                    (firstProvider as Provider<*>).get() as DefaultRedirectionPolicy,
                    (secondProvider as Provider<*>).get() as ForceOpenRedirectionRule,
                    (fourthProvider as Provider<*>).get() as ForceCheckoutRule,
                    (thirdProvider as Provider<*>).get() as ForcedRedirectionPolicy,
                ),
                (sixthProvider as Provider<*>).get() as DefaultRedirectRule,
            ),
            (fifthProvider as Provider<*>).get() as CheckoutService,
        )
    }
}
