/*
 * Builds one object per get call from two javax.inject providers, with the constructor chosen by
 * switchId. Each branch calls get on the first provider and then on the second, and casts the
 * values to the types that branch expects. A factory instance therefore works only when its two
 * providers supply those types in that order. The view model branches also store the second value
 * in errorHandler after construction. Nothing is cached, so every call creates a new object and
 * queries both providers again.
 */
package charity.search

import garvitec.GetPaymentCardType
import garvitec.OnlinePaymentsMapper
import app.callables2.ConfigurationRepository
import app.cart4.CartSource
import app.categories2.CategoryRepository
import app.checkout2.SupportPhoneNumberUseCase
import app.data2.ErrorMapper
import app.household2.IbizaHouseholdRepository
import app.loyalty.household.InviteMembersUseCase
import app.loyalty.household.LinkLoyaltyCardUseCase
import app.loyalty.request.PostalCodeValidator
import app.loyalty11.BoostConnectSectionMapper
import app.loyalty11.LoyaltyErrorsUseCase
import app.loyalty7.PostcodeValidator
import app.synomex.intermediate.IntermediateSortingDependencies
import app.module.LogSink
import app.order.mapping.OrderDeliveryStatusMapper
import app.telvivia.popup.TelviviaPopupMapper
import app.platform.ColorResolver
import app.platform.StringProvider
import app.remote.SearchRemoteSource
import app.scope.DateFormatting
import app.storage.KeyValueStorage
import app.ui.base.BaseViewModel
import app.validation3.NotBlankRule
import app.validation3.PasswordValidator
import app.validation4.LegacyUidRules
import app.validation4.TownRules
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.registration.R
import be.dralera.feature.ibiza.viewhousehold.data.network.retrofit.IbizaRenmeNoApi
import checkout.address.PostalCodeValidationUseCase
import earn.EarnComponent
import household.invite.InviteHouseholdDependencies
import household.ui.HouseholdViewModel
import inject.Factory
import language.CategoriesRefreshUseCase
import lists.repository.ListsRepository
import localcontext.LocalContext
import repository.LoyaltyRepository
import mapper.payment.PaymentMethodMapper
import mapping.Mapper
import synomex.interactor.GetRecipeIngredientsUseCase
import synomex.interactor.SearchRecipesByRecipeIdsUseCase
import synomex.interactor2.LoginStateChecker
import synomex.recipes.GetRecipesUseCase
import synomex.search.RecipeSearchRepository
import navigation5.RouterNavigator
import dratenia.GetTelviviaActivateSwitcherStateUseCase
import dratenia.LansaRioDependencies
import payment.mapper.EncryptionKeyMapper
import personalinfo2.ErrorLoggingViewModel
import refdata.RefDataSource
import registration2.PasswordErrorsProvider
import rename.RenameListUseCase
import searchtab.SearchTabController
import syravik.GetQuavoLixPromotionUseCase
import syravik.QuavoLixPromotionHolder
import tabnavigation.TabAwareNavigator
import tabs.TabSelector
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Provider

/**
 * Creates the dependency selected by [switchId] from the values of the two providers.
 */
class ServiceFactory(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val switchId: Int
) : Factory<Any> {

    /**
     * A mismatch between switchId and the providers surfaces only here, on the first get, as a
     * ClassCastException from a cast in the chosen branch.
     */
    override fun get(): Any {
        // These two locals query nothing; the get calls happen inside the chosen branch.
        val second = secondProvider
        val first = firstProvider
        // Values 0 to 28 pick a branch. Any other value, negatives included, falls through to the
        // Telvivia dependencies in the else branch.
        return when (switchId) {
            // The view model is typed as BaseViewModel so errorHandler is set through the base
            // type, while the concrete CharityAssociationsViewModel is what gets returned.
            // Example: switchId 0 with a LogSink provider first and a UnifiedErrorHandler provider
            // second yields a view model whose errorHandler is already set.
            0 -> {
                val log = first.get() as LogSink
                val viewModel: BaseViewModel = CharityAssociationsViewModel(log)
                viewModel.errorHandler = second.get() as UnifiedErrorHandler
                viewModel
            }

            // Same pattern as branch 0 for ErrorLoggingViewModel: LogSink first,
            // UnifiedErrorHandler second.
            1 -> {
                val log = first.get() as LogSink
                val viewModel: BaseViewModel = ErrorLoggingViewModel(log)
                viewModel.errorHandler = second.get() as UnifiedErrorHandler
                viewModel
            }

            // Branches 2, 11 and 12 all take a NotBlankRule first and a StringProvider second.
            // Only the type built differs.
            2 -> {
                val notBlankRule = first.get() as NotBlankRule
                val stringProvider = second.get() as StringProvider
                PostalCodeValidationUseCase(notBlankRule, stringProvider)
            }

            3 -> {
                val inviteMembersUseCase = first.get() as InviteMembersUseCase
                val supportPhoneNumberUseCase = second.get() as SupportPhoneNumberUseCase
                InviteHouseholdDependencies(inviteMembersUseCase, supportPhoneNumberUseCase)
            }

            // Only the first value goes straight into the constructor. The second is used at once
            // to resolve the two error messages, so they are looked up here at creation time
            // rather than by PasswordErrorsProvider. PasswordValidator and NotBlankRule are
            // created here, not taken from the providers.
            4 -> {
                val refDataRepository = first.get() as RefDataSource
                val stringRepository = second.get() as StringProvider
                PasswordErrorsProvider(
                    refDataRepository,
                    PasswordValidator(),
                    NotBlankRule(0),
                    stringRepository.getString(R.string.create_account_password_missed_error),
                    stringRepository.getString(R.string.create_account_password_error)
                )
            }

            // Provider order is the API first and the ErrorMapper second.
            5 -> {
                val api = first.get() as IbizaRenmeNoApi
                val errorHandler = second.get() as ErrorMapper
                IbizaHouseholdRepository(api, errorHandler)
            }

            6 -> {
                val loyaltyRepository = first.get() as LoyaltyRepository
                val keyValueStorage = second.get() as KeyValueStorage
                LinkLoyaltyCardUseCase(loyaltyRepository, keyValueStorage)
            }

            7 -> {
                val listsRepository = first.get() as ListsRepository
                val stringProvider = second.get() as StringProvider
                RenameListUseCase(listsRepository, stringProvider)
            }

            // Here TabStore and WebNavigator are passed in the same order as the providers;
            // branches 18, 21 and 28 use the reverse provider order.
            8 -> {
                val tabStore = first.get() as TabStore
                val webNavigator = second.get() as WebNavigator
                EarnComponent(tabStore, webNavigator)
            }

            9 -> {
                val stringProvider = first.get() as StringProvider
                val colorResolver = second.get() as ColorResolver
                BoostConnectSectionMapper(stringProvider, colorResolver)
            }

            10 -> {
                val loyaltyRepository = first.get() as LoyaltyRepository
                val stringProvider = second.get() as StringProvider
                LoyaltyErrorsUseCase(loyaltyRepository, stringProvider)
            }

            11 -> {
                val notBlankRule = first.get() as NotBlankRule
                val stringProvider = second.get() as StringProvider
                PostalCodeValidator(notBlankRule, stringProvider)
            }

            12 -> {
                val notBlankRule = first.get() as NotBlankRule
                val stringProvider = second.get() as StringProvider
                PostcodeValidator(notBlankRule, stringProvider)
            }

            // Branches 13, 14 and 16 expect LoginStateChecker first and RecipeSearchRepository
            // second.
            13 -> {
                val loginStateChecker = first.get() as LoginStateChecker
                val recipeSearchRepository = second.get() as RecipeSearchRepository
                GetRecipeIngredientsUseCase(loginStateChecker, recipeSearchRepository)
            }

            14 -> {
                val loginStateChecker = first.get() as LoginStateChecker
                val recipeSearchRepository = second.get() as RecipeSearchRepository
                SearchRecipesByRecipeIdsUseCase(loginStateChecker, recipeSearchRepository)
            }

            // The provider order here is the reverse of 13, 14 and 16. For switchId 15, the first
            // provider must supply RecipeSearchRepository and the second LoginStateChecker;
            // otherwise the first cast fails. The constructor still receives LoginStateChecker
            // first.
            15 -> {
                val recipeSearchRepository = first.get() as RecipeSearchRepository
                val loginStateChecker = second.get() as LoginStateChecker
                IntermediateSortingDependencies(loginStateChecker, recipeSearchRepository)
            }

            16 -> {
                val loginStateChecker = first.get() as LoginStateChecker
                val recipeSearchRepository = second.get() as RecipeSearchRepository
                GetRecipesUseCase(loginStateChecker, recipeSearchRepository)
            }

            // WebNavigator is read from the first provider but passed last. Branches 18, 21 and 28
            // follow the same swap with TabStore in place of TabSelector.
            17 -> {
                val webNavigator = first.get() as WebNavigator
                val tabSelector = second.get() as TabSelector
                LocalContext(tabSelector, webNavigator)
            }

            18 -> {
                val webNavigator = first.get() as WebNavigator
                val tabStore = second.get() as TabStore
                SearchTabController(tabStore, webNavigator)
            }

            // Same view model pattern as branches 0 and 1, here for HouseholdViewModel.
            19 -> {
                val log = first.get() as LogSink
                val viewModel: BaseViewModel = HouseholdViewModel(log)
                viewModel.errorHandler = second.get() as UnifiedErrorHandler
                viewModel
            }

            // CategoryRepository comes from the first provider and RefDataSource from the second,
            // in constructor order.
            20 -> {
                val categoryRepository = first.get() as CategoryRepository
                val refDataSource = second.get() as RefDataSource
                CategoriesRefreshUseCase(categoryRepository, refDataSource)
            }

            21 -> {
                val webNavigator = first.get() as WebNavigator
                val tabStore = second.get() as TabStore
                RouterNavigator(tabStore, webNavigator)
            }

            22 -> {
                val paymentMethodMapper = first.get() as PaymentMethodMapper
                val mapper = second.get() as Mapper
                GetPaymentCardType(paymentMethodMapper, mapper)
            }

            // EncryptionKeyMapper first and SearchRemoteSource second, passed in that order.
            23 -> {
                val encryptionKeyMapper = first.get() as EncryptionKeyMapper
                val searchRemoteSource = second.get() as SearchRemoteSource
                OnlinePaymentsMapper(encryptionKeyMapper, searchRemoteSource)
            }

            // The use case comes from the first provider and CartSource from the second.
            24 -> {
                val getQuavoLixPromotionUseCase = first.get() as GetQuavoLixPromotionUseCase
                val cartSource = second.get() as CartSource
                QuavoLixPromotionHolder(getQuavoLixPromotionUseCase, cartSource)
            }

            // Branches 25 and 26 read ConfigurationRepository first but pass StringProvider first
            // to their constructors.
            25 -> {
                val configurationRepository = first.get() as ConfigurationRepository
                val stringProvider = second.get() as StringProvider
                TownRules(stringProvider, configurationRepository)
            }

            26 -> {
                val configurationRepository = first.get() as ConfigurationRepository
                val stringProvider = second.get() as StringProvider
                LegacyUidRules(stringProvider, configurationRepository)
            }

            // StringProvider first and DateFormatting second, passed unchanged in that order.
            27 -> {
                val stringProvider = first.get() as StringProvider
                val dateFormatting = second.get() as DateFormatting
                OrderDeliveryStatusMapper(stringProvider, dateFormatting)
            }

            // Identical provider order to 18 and 21, with only the built type differing.
            28 -> {
                val webNavigator = first.get() as WebNavigator
                val tabStore = second.get() as TabStore
                TabAwareNavigator(tabStore, webNavigator)
            }

            else -> {
                // As the fallback, a switchId without its own branch does not fail on its own. It
                // fails at these casts unless its providers supply these two types, and if they
                // do, it silently yields LansaRioDependencies.
                val switcherStateUseCase = first.get() as GetTelviviaActivateSwitcherStateUseCase
                val telviviaPopupMapper = second.get() as TelviviaPopupMapper
                LansaRioDependencies(switcherStateUseCase, telviviaPopupMapper)
            }
        }
    }
}
