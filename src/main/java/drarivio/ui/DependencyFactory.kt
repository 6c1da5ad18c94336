/*
 * Builds one kind of object on demand from three injected Providers, with a fixed integer index
 * choosing which kind. Each call to get pulls one value from every provider and casts each value
 * to the parameter type the chosen constructor needs. It then builds a new instance and casts it
 * to T. The index, the provider order and T must agree. A provider that yields the wrong type
 * throws ClassCastException inside the create method, while a wrong T fails only where the caller
 * uses the result.
 */
package drarivio.ui

import app.payment.validation.ExpirationDateValidator
import app.module.LogSink
import loyalty.link2.LinkLoyaltyUseCase as BannerMessageItem
import loyalty.link2.ErrorMessageResolver
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.payment.R
import app.orderconfirmation.CalendarEventUseCase
import app.remote.ProductRemoteSource
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider
import app.cart3.CartCodeLoader
import app.cart3.CartLookupUseCase
import app.cart4.CartSource
import checkout3.CheckoutService
import app.home.dashboard2.SavingsSummaryMapper
import recipes.dashboard.ProvideRecipesDashboardComponentUseCase
import recipes.dashboard.RecipesInteractor as RecipesDashboardComponent
import datetime.DateParser
import changeemail.SaveEmailUseCase
import changeemail.ValidationErrorHandler
import app.scope.ExpiryDateValidator
import payment.card.ExpiryDateParser
import recipes.search2.SwitchFavouriteStatusUseCase
import app.toggles.FeatureToggles
import app.helpandsupport.GetHelpAndSupportMenuUseCase
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.helpandsupport.HelpAndSupportInteractor
import app.homepage.api.HomepageDataSource
import app.household2.HouseholdRepository
import app.loyalty.household.InviteMembersUseCase
import javax.inject.Provider
import legal.LoadLegalPageContentUseCase
import app.lists.ListsDialogPresenter
import repository.LoyaltyRepository
import app.loyalty7.ValidateLoyaltyCardRequestMapper as ValidateLoyaltyRequestMapper
import app.loyalty7.ValidateLoyaltyUseCase
import payment.mapper.OrderDependencies
import app.points.PointsDependencies
import points.history.usecase.PointsHistoryDefaultUseCase
import points.history.usecase.PointsHistoryExpirationUseCase
import app.navigation12.TaldeZoProvider
import app.points2.PointsViewModel
import mivetro.MiveTroUseCase
import app.cart.mapper.FullProductEntityToProductMapper
import app.cart.mapper.GiveAwayProductMapper
import app.cart.mapper.ProductListMapper as ProductItemMapper
import app.cart.mapper.ProductListMapper
import product.repository.ProductSearchRepository
import app.profile2.ProfileViewModel
import profilemenu.TaldeZoCoordinator
import synomex.interactor.FavouriteToggleUseCase
import synomex.interactor.RecipesRawSearchUseCase
import synomex.interactor.RecipesSearchUseCase
import app.platform.ColorResolver
import app.platform.StringProvider
import app.homedashboard2.SavingsUseCase
import search.suggest.AutoSuggestUseCase
import search.suggest.RecentSearchUseCase
import search.suggest.SaveRecentSearchItemUseCase
import search.suggest.SearchInteractor
import app.home.ProductDetailsUseCase as ProductsSearchDetailsUseCase
import app.callables.SessionRepository
import app.di.provider.RemoveAllItemsFromShoppingListUseCase as ClearShoppingListUseCase
import app.di.provider.DeleteShoppingListUseCase
import app.di.provider.SyncShoppingListsUseCase
import app.di.provider.UpdateShoppingFreeTextUseCase
import repository.ShoppingListRepository
import app.recipes.filter.ShowResultsStringProvider
import app.recipes.filter.ShowResultsTextBuilder
import app.deeplink.StringRepositoryHolder
import tabs.TabStore
import app.account.UserRepository
import app.account.UserUpdateApi
import app.validation3.NotBlankRule
import pelmeto.WebNavigator

import dagger.internal.Factory

/**
 * Each instance is bound to one index for its whole life, so every kind that is provided needs its
 * own factory instance with its own three providers.
 */
internal class DependencyFactory<T> (
        private val firstProvider: Provider<Any>,
        private val secondProvider: Provider<Any>,
        private val thirdProvider: Provider<Any>,
        private val index: Int
) : Factory<T> {

    /**
     * The third value is assigned to errorHandler in apply, after the constructor has run, so
     * constructor and init code of OffersViewModel run before it is set.
     */
    private fun createOffersViewModel(first: Any, second: Any, third: Any): OffersViewModel {
        return OffersViewModel(first as TaldeZoProvider, second as LogSink).apply {
            errorHandler = third as UnifiedErrorHandler
        }
    }

    /**
     * Same pattern as the offers view model: two constructor arguments, then the third value
     * assigned as errorHandler once the object exists.
     */
    private fun createProfileViewModel(first: Any, second: Any, third: Any): ProfileViewModel {
        return ProfileViewModel(first as TaldeZoCoordinator, second as LogSink).apply {
            errorHandler = third as UnifiedErrorHandler
        }
    }

    /**
     * Built like the other two view models, from a TaldeZoProvider and a LogSink, with the third
     * value set as errorHandler after construction.
     */
    private fun createPointsViewModel(first: Any, second: Any, third: Any): PointsViewModel {
        return PointsViewModel(first as TaldeZoProvider, second as LogSink).apply {
            errorHandler = third as UnifiedErrorHandler
        }
    }

    /**
     * Arguments go in provider order: household repository, string provider, user repository.
     */
    private fun createInviteMembersUseCase(first: Any, second: Any, third: Any): InviteMembersUseCase {
        return InviteMembersUseCase(first as HouseholdRepository, second as StringProvider, third as UserRepository)
    }

    /**
     * Provider order differs from constructor order here: the third value is the StringProvider
     * and goes first, followed by the first value (TabStore) and the second (WebNavigator).
     */
    private fun createListsDialogPresenter(first: Any, second: Any, third: Any): ListsDialogPresenter {
        return ListsDialogPresenter(third as StringProvider, first as TabStore, second as WebNavigator)
    }

    /**
     * BannerMessageItem is an import alias for LinkLoyaltyUseCase, so this builds that class from
     * the loyalty repository, the error message resolver and the session repository.
     */
    private fun createBannerMessageItem(first: Any, second: Any, third: Any): BannerMessageItem {
        return BannerMessageItem(first as LoyaltyRepository, second as ErrorMessageResolver, third as SessionRepository)
    }

    /**
     * The third value must be the request mapper; ValidateLoyaltyRequestMapper is an alias for
     * ValidateLoyaltyCardRequestMapper.
     */
    private fun createValidateLoyaltyUseCase(first: Any, second: Any, third: Any): ValidateLoyaltyUseCase {
        return ValidateLoyaltyUseCase(first as LoyaltyRepository, second as StringProvider, third as ValidateLoyaltyRequestMapper)
    }

    /**
     * The four shopping-list use cases at indexes 6 to 9 share one argument shape: login checker,
     * user cart provider, shopping list repository, in provider order.
     */
    private fun createDeleteShoppingListUseCase(first: Any, second: Any, third: Any): DeleteShoppingListUseCase {
        return DeleteShoppingListUseCase(first as LoginStateChecker, second as UserCartProvider, third as ShoppingListRepository)
    }

    /**
     * ClearShoppingListUseCase is an alias for RemoveAllItemsFromShoppingListUseCase; its
     * arguments match the delete case exactly.
     */
    private fun createClearShoppingListUseCase(first: Any, second: Any, third: Any): ClearShoppingListUseCase {
        return ClearShoppingListUseCase(first as LoginStateChecker, second as UserCartProvider, third as ShoppingListRepository)
    }

    /**
     * Same three arguments as the other shopping-list use cases; only the constructed class
     * differs.
     */
    private fun createSyncShoppingListsUseCase(first: Any, second: Any, third: Any): SyncShoppingListsUseCase {
        return SyncShoppingListsUseCase(first as LoginStateChecker, second as UserCartProvider, third as ShoppingListRepository)
    }

    /**
     * Same three arguments again, so one set of providers in the same order can back any of
     * indexes 6 to 9.
     */
    private fun createUpdateShoppingFreeTextUseCase(first: Any, second: Any, third: Any): UpdateShoppingFreeTextUseCase {
        return UpdateShoppingFreeTextUseCase(first as LoginStateChecker, second as UserCartProvider, third as ShoppingListRepository)
    }

    /**
     * Combines the login checker with the cart lookup use case and the cart code loader; the
     * result is the same type the shopping-list use cases take as their second argument.
     */
    private fun createUserCartProvider(first: Any, second: Any, third: Any): UserCartProvider {
        return UserCartProvider(first as LoginStateChecker, second as CartLookupUseCase, third as CartCodeLoader)
    }

    /**
     * Groups three help-and-support use cases: the menu, the support phone number and the legal
     * page content.
     */
    private fun createHelpAndSupportInteractor(first: Any, second: Any, third: Any): HelpAndSupportInteractor {
        return HelpAndSupportInteractor(first as GetHelpAndSupportMenuUseCase, second as GetSupportPhoneNumberUseCase, third as LoadLegalPageContentUseCase)
    }

    /**
     * Checkout service, string provider and a NotBlankRule, cast in that order.
     */
    private fun createMiveTroUseCase(first: Any, second: Any, third: Any): MiveTroUseCase {
        return MiveTroUseCase(first as CheckoutService, second as StringProvider, third as NotBlankRule)
    }

    /**
     * The first value must be the user update API, the second the validation error handler, the
     * third the string provider.
     */
    private fun createSaveEmailUseCase(first: Any, second: Any, third: Any): SaveEmailUseCase {
        return SaveEmailUseCase(first as UserUpdateApi, second as ValidationErrorHandler, third as StringProvider)
    }

    /**
     * Homepage data source, savings summary mapper and feature toggles feed the savings use case.
     */
    private fun createSavingsUseCase(first: Any, second: Any, third: Any): SavingsUseCase {
        return SavingsUseCase(first as HomepageDataSource, second as SavingsSummaryMapper, third as FeatureToggles)
    }

    /**
     * The first value is used twice. Both error messages, one for an empty expiry date and one for
     * an invalid expiry date, are read from the StringProvider once, when the validator is built.
     * They are passed as strings, not resource ids.
     */
    private fun createExpirationDateValidator(first: Any, second: Any, third: Any): ExpirationDateValidator {
        return ExpirationDateValidator((first as StringProvider).getString(R.string.add_new_card_expiry_date_empty_error_message),
                (first as StringProvider).getString(R.string.add_new_card_date_invalid_error_message),
                second as ExpiryDateParser,
                third as ProductRemoteSource)
    }

    /**
     * Date parser, string provider and string repository holder, in provider order.
     */
    private fun createCalendarEventUseCase(first: Any, second: Any, third: Any): CalendarEventUseCase {
        return CalendarEventUseCase(first as DateParser, second as StringProvider, third as StringRepositoryHolder)
    }

    /**
     * The third value is the ExpiryDateValidator from app.scope, a different type from the payment
     * ExpirationDateValidator built at index 15.
     */
    private fun createOrderDependencies(first: Any, second: Any, third: Any): OrderDependencies {
        return OrderDependencies(first as EnvironmentConfig, second as StringProvider, third as ExpiryDateValidator)
    }

    /**
     * Cart source plus the default and the expiration points-history use cases.
     */
    private fun createPointsDependencies(first: Any, second: Any, third: Any): PointsDependencies {
        return PointsDependencies(first as CartSource, second as PointsHistoryDefaultUseCase, third as PointsHistoryExpirationUseCase)
    }

    /**
     * ProductsSearchDetailsUseCase is an alias for app.home.ProductDetailsUseCase.
     */
    private fun createProductsSearchDetailsUseCase(first: Any, second: Any, third: Any): ProductsSearchDetailsUseCase {
        return ProductsSearchDetailsUseCase(first as ProductSearchRepository, second as CartSource, third as StringProvider)
    }

    /**
     * Auto-suggest, recent searches and saving a recent search item, in provider order.
     */
    private fun createSearchInteractor(first: Any, second: Any, third: Any): SearchInteractor {
        return SearchInteractor(first as AutoSuggestUseCase, second as RecentSearchUseCase, third as SaveRecentSearchItemUseCase)
    }

    /**
     * String provider for the results text, colour resolver and raw recipe search use case.
     */
    private fun createShowResultsTextBuilder(first: Any, second: Any, third: Any): ShowResultsTextBuilder {
        return ShowResultsTextBuilder(first as ShowResultsStringProvider, second as ColorResolver, third as RecipesRawSearchUseCase)
    }

    /**
     * RecipesDashboardComponent is an alias for RecipesInteractor; the favourite toggle comes from
     * the third provider.
     */
    private fun createRecipesDashboardComponent(first: Any, second: Any, third: Any): RecipesDashboardComponent {
        return RecipesDashboardComponent(first as ProvideRecipesDashboardComponentUseCase, third as FavouriteToggleUseCase)
    }

    /**
     * ProductItemMapper and ProductListMapper are aliases for the same class, so this case and the
     * else branch build the same thing.
     */
    private fun createProductItemMapper(first: Any, second: Any, third: Any): ProductItemMapper {
        return ProductItemMapper(first as FullProductEntityToProductMapper, second as GiveAwayProductMapper, third as StringProvider)
    }

    /**
     * Kotlin evaluates the arguments left to right, so each provider is called once per get, in
     * the order first, second, third. Nothing is cached, so every call returns a new object.
     */
    override fun get(): T {
        // An index with no branch of its own, such as a negative value or one above 26, goes to
        // else and builds a ProductListMapper from the same three providers.
        return when (this.index) {
            // Example: a factory with index 0 whose providers yield a TaldeZoProvider, a LogSink
            // and a UnifiedErrorHandler returns an OffersViewModel whose errorHandler is that
            // handler.
            0 -> createOffersViewModel(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            1 -> createProfileViewModel(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            2 -> createInviteMembersUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            3 -> createListsDialogPresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            4 -> createBannerMessageItem(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            5 -> createValidateLoyaltyUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            6 -> createDeleteShoppingListUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            7 -> createClearShoppingListUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            8 -> createSyncShoppingListsUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            9 -> createUpdateShoppingFreeTextUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            10 -> createUserCartProvider(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            11 -> createHelpAndSupportInteractor(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            12 -> createMiveTroUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            13 -> createSaveEmailUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            14 -> createSavingsUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            // Index 15 reads two strings from the first value, so its provider must yield a
            // StringProvider that can resolve those payment resource ids.
            15 -> createExpirationDateValidator(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            16 -> createCalendarEventUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            17 -> createOrderDependencies(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            18 -> createPointsDependencies(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            // Index 19 is built the same way as indexes 0 and 1: two constructor arguments, then
            // errorHandler from the third value.
            19 -> createPointsViewModel(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            // Kinds 20 (order invoice) and 23 (product recipes) named classes that exist nowhere and
            // nothing builds them; they fall to the else branch. All other kinds are kept.
            21 -> createProductsSearchDetailsUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            22 -> createSearchInteractor(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            24 -> createShowResultsTextBuilder(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            25 -> createRecipesDashboardComponent(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            26 -> createProductItemMapper(firstProvider.get(), secondProvider.get(), thirdProvider.get()) as T
            else -> ProductListMapper(firstProvider.get() as FullProductEntityToProductMapper, secondProvider.get() as GiveAwayProductMapper, thirdProvider.get() as StringProvider) as T
        }
    }
}
