/*
 * Builds one object per get call, choosing among view models, use cases, repositories, validators
 * and navigators by the integer fixed at creation. Each call reads deps once and useCases once,
 * always deps first, and casts each to the type the chosen constructor expects. It returns a new
 * instance every time, so nothing is cached here. What each provider must yield changes with the
 * id: deps is a LogSink for id 0 but a TabStore for id 10. The providers given at creation must
 * therefore match the id's branch below.
 */
package drarivio.ui

import app.account.UserRepository
import app.account.UserUpdateApi
import app.categories2.CategoryRepository
import app.category.mapping.CategoryMapper
import app.callables2.ConfigurationRepository
import app.checkout2.CurrencyUseCase
import app.checkout4.GetLastOrderTimestampUseCase
import app.data2.ErrorMapper
import app.cyvavia.CyvaViaViewModel
import app.featuretoggles.FeatureToggleFlowByType
import app.household2.HouseholdRepository
import app.taldezo.TaldeZoManager
import app.loyalty.household.InviteMembersUseCase
import app.loyalty.household.InviteToHouseholdViewModel
import app.loyalty.household.PrilaDorUseCase
import app.loyalty11.ConnectHistoryFeatureChecker
import app.synomex.SynoMexSettings
import app.synomex.RemoteConfigTogglesRepository
import app.module.LogSink
import app.more.navigation.MoreNavigatorImpl
import app.navigation12.NavigationStartupHelper
import app.navigation3.NavigationScreenLookup
import app.navigation4.SectionNavigator
import app.navigation6.NestedNavigator
import app.navigation8.CiceroneNavigator
import app.payment.validation.CardHolderNameValidator
import app.platform.ColorResolver
import app.platform.StringProvider
import app.productdetails.otherinfo.OtherInfoViewModel
import app.remote.ProductRemoteSource
import app.routing.RouteProvider
import app.selection2.ProductSelectionStore
import app.shop.ShopInteractor
import app.sortfilter.FacetValueMapper
import app.sortfilter.QuickFilterComparator
import app.sortfilter.QuickFilterMapper
import app.sortfilter.SearchQueryParser
import app.validation4.FloorRules
import app.validation4.LastNameRules
import app.validation4.StreetNameValidationRules
import app.webview3.WebViewViewModel
import allergens.AllergensRepository
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.lists.repository.ListsApi
import be.dralera.feature.payment.R
import changepassword.ChangePasswordUseCase
import changepassword.ErrorMessageResolver
import lists.repository.ListsRepositoryImpl
import legal.LoadLegalPageContentUseCase
import javax.inject.Provider
import loyaltycard.LoyaltyCardFieldValidations
import synomex.interactor.LoginGatedRepositoryHolder
import synomex.interactor.RecipesRawSearchUseCase
import synomex.interactor2.LoginStateChecker
import dratenia.GetTelviviaActivateSwitcherStateUseCase
import resources.BooleanReader
import shop.category.CategoriesByParamsUseCase
import spend.band.mapping.QuavoLixPromotionMapper
import quavolix.QuavoLixSource
import syravik.GetQuavoLixPromotionUseCase
import tabs.TabStore
import pelmeto.WebNavigator
import recipes.RecipeRepository
import synomex.repository.RecipeSearchRepository
import payment.checkout.PaymentRepository

import dagger.internal.Factory

/**
 * The id is fixed for the factory's lifetime and selects the branch. Any value outside 0 to 28,
 * negatives included, builds a QuickFilterMapper.
 */
class ListsModuleFactory(val deps: Provider<*>,
                         val useCases: Provider<*>,
                         val id: Int) : Factory<Any> {

    /**
     * Each as cast throws when its provider yields another type for this id, or yields null. The
     * failure surfaces from get rather than at factory creation.
     */
    override fun get(): Any {
        return when (id) {
            // View models with ids 0, 4, 12 and 25 receive their errorHandler from useCases inside
            // apply, after construction, so the returned object already has it set.
            0 -> ListsBaseViewModel(deps.get() as LogSink).apply {
                errorHandler = useCases.get() as UnifiedErrorHandler
            }
            1 -> InviteToHouseholdViewModel(deps.get() as InviteMembersUseCase, useCases.get() as LoadLegalPageContentUseCase)
            2 -> PrilaDorUseCase(deps.get() as HouseholdRepository, useCases.get() as UserRepository)
            3 -> {
                // deps is read into a local before useCases is fetched, which keeps the deps-first
                // order even though the ConfigurationRepository is the second constructor
                // argument. Kotlin evaluates arguments left to right, so inlining it would fetch
                // useCases first. Ids 6, 13, 15 and 17 to 20 follow the same pattern.
                val configurationRepository = deps.get() as ConfigurationRepository
                LoyaltyCardFieldValidations(useCases.get() as StringProvider, configurationRepository)
            }
            4 -> WebViewViewModel(deps.get() as LogSink).apply {
                errorHandler = useCases.get() as UnifiedErrorHandler
            }
            5 -> ListsRepositoryImpl(deps.get() as ListsApi, useCases.get() as ErrorMapper)
            6 -> {
                val booleanReader = deps.get() as BooleanReader
                ConnectHistoryFeatureChecker(useCases.get() as ConfigurationRepository, booleanReader)
            }
            7 -> LoginGatedRepositoryHolder(deps.get() as LoginStateChecker, useCases.get() as RecipeRepository)
            8 -> RecipesRawSearchUseCase(deps.get() as LoginStateChecker, useCases.get() as RecipeSearchRepository)
            9 -> SynoMexSettings(deps.get() as BooleanReader, useCases.get() as RemoteConfigTogglesRepository)
            // Ids 10, 11, 13 and 15 all take a TabStore. Ids 10 and 11 read it from deps, while
            // ids 13 and 15 read it from useCases.
            10 -> NestedNavigator(deps.get() as TabStore, useCases.get() as WebNavigator)
            11 -> MoreNavigatorImpl(deps.get() as TabStore, useCases.get() as ProductSelectionStore)
            12 -> CyvaViaViewModel(deps.get() as LogSink).apply {
                errorHandler = useCases.get() as UnifiedErrorHandler
            }
            13 -> {
                val webNavigator = deps.get() as WebNavigator
                SectionNavigator(useCases.get() as TabStore, webNavigator)
            }
            14 -> ChangePasswordUseCase(deps.get() as UserUpdateApi, useCases.get() as ErrorMessageResolver)
            15 -> {
                val webNavigator = deps.get() as WebNavigator
                CiceroneNavigator(useCases.get() as TabStore, webNavigator)
            }
            16 -> GetQuavoLixPromotionUseCase(deps.get() as QuavoLixSource, useCases.get() as QuavoLixPromotionMapper)
            17 -> {
                val configurationRepository = deps.get() as ConfigurationRepository
                FloorRules(useCases.get() as StringProvider, configurationRepository)
            }
            18 -> {
                val configurationRepository = deps.get() as ConfigurationRepository
                LastNameRules(useCases.get() as StringProvider, configurationRepository)
            }
            19 -> {
                val configurationRepository = deps.get() as ConfigurationRepository
                StreetNameValidationRules(useCases.get() as StringProvider, configurationRepository)
            }
            20 -> {
                val booleanReader = deps.get() as BooleanReader
                GetTelviviaActivateSwitcherStateUseCase(useCases.get() as ConfigurationRepository, booleanReader)
            }
            // deps serves as the StringProvider receiver. Both getString calls resolve the two
            // card-holder error messages from the payment module's resources on each get, before
            // the validator is built. useCases supplies its ProductRemoteSource.
            21 -> with(deps.get() as StringProvider) {
                val cardValidationRepository = useCases.get() as ProductRemoteSource
                CardHolderNameValidator(
                    getString(R.string.add_new_card_name_on_card_empty_error_message),
                    getString(R.string.add_new_card_card_holder_name_invalid_error_message),
                    cardValidationRepository
                )
            }
            22 -> GetLastOrderTimestampUseCase(deps.get() as PaymentRepository, useCases.get() as RouteProvider)
            23 -> NavigationStartupHelper(deps.get() as NavigationScreenLookup, useCases.get() as CurrencyUseCase)
            // Id 24 and the fallback take their StringProvider from deps, while id 28 takes it
            // from useCases.
            24 -> AllergensRepository(deps.get() as StringProvider, useCases.get() as ColorResolver)
            25 -> OtherInfoViewModel(deps.get() as LogSink).apply {
                errorHandler = useCases.get() as UnifiedErrorHandler
            }
            26 -> CategoriesByParamsUseCase(deps.get() as CategoryRepository, useCases.get() as CategoryMapper)
            27 -> ShopInteractor(deps.get() as FeatureToggleFlowByType, useCases.get() as TaldeZoManager)
            28 -> FacetValueMapper(deps.get() as SearchQueryParser, useCases.get() as StringProvider)
            else -> QuickFilterMapper(deps.get() as StringProvider, useCases.get() as QuickFilterComparator)
        }
    }
}
