/*
 * Builds one of thirty kinds of object from a single injected provider, with the integer type
 * choosing which. get() reads the dependency from the provider, casts it to the type that branch
 * expects and passes it to that object's constructor; branch 26 instead builds a Room database
 * from a Context and returns its shopping list DAO. Nothing is cached here, so every get() call
 * yields a fresh instance. The provider must supply the dependency type that matches the type
 * number, or the cast in that branch fails.
 */
package app.di.factory4

import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import app.account2.FlowStateSource
import app.async.tasks.ConfigurationLookupUseCase
import app.callables2.ConfigurationRepository
import app.di.provider.CloseOfflineCardShowUseCase
import app.di.provider.GetShoppingListUseCase
import app.di.provider.ShoppingListRulesFactory
import app.di.provider.ToggleItemShoppingListUseCase
import app.helpandsupport.GetHelpAndSupportMenuUseCase
import app.language.GetSelectedLanguageUseCase
import app.list.query.ShoppingListDao
import app.loyalty.household.LoadLoyaltyStatusUseCase
import app.loyalty.request.RequestLoyaltyCardFormHolder
import app.loyalty7.CountriesLoader
import app.tallerio.GetSynoRioTallerioUseCase
import app.login.LoginForm
import app.synomex.SynoMexSettings
import app.synomex.repository.NetworkStatRepositoryImpl
import app.menu.MenuProvider
import app.navigation20.RegistrationNavigator
import app.recipes.toggle.MealRecipesToggleUseCaseImpl
import app.referencedata.ReferenceDataCountriesRepository
import be.dralera.data.synorio.repository.SynoRioRepository
import be.dralera.feature.map.data.retrofit.GeocodingApi
import be.dralera.feature.map.interactor.GetCurrentLocationAddressByLatLangUseCase
import be.dralera.feature.synomex.synomex_data.sources.local.shoppingList.ShoppingListDataBase
import domain.auth.GuestStatusUseCase
import repository.LoyaltyRepository
import legalpages.LegalPageContentRepositoryImpl
import legal.LoadLegalPageContentUseCase
import ibiza.analytics.list.ObneTiaTracker
import ibiza.navigation.AuthNavigatorImpl
import app.taldezo.TaldeZoManager
import approuter.AppRouterImpl
import loyalty.LoyaltyPointsConfigurationLoader
import lists.repository.ListsRepository
import synomex.interactor2.AppLanguageProvider
import synomex.interactor2.LegalPageContentProvider
import synomex.interactor2.LoginStateChecker
import utils.StringUtils
import navigation2.RouterNavigator
import dagger.internal.Factory
import onboarding.MarkTransitionFlowScreenShownUseCase
import profilemenu.TaldeZoCoordinator
import remoteflags.RemoteFlagUseCase
import flagrepository.RemoteFlagRepository
import rx.AddProductToListUseCase
import search.suggest2.GetSuggestedProductsUseCase
import search.suggest2.ProductSearchUseCase
import languageobserving.ObserveLanguageUseCase
import javax.inject.Provider
import config.livedata.BaseLiveData
import pelmeto.WebNavigator
import app.provider.LocalStorageRepository
import repository.ShoppingListRepository

/**
 * Pairs an untyped Provider with a branch number, and the two must agree: the provider's value is
 * checked only by the cast inside the chosen branch, which throws ClassCastException on a mismatch
 * before any constructor runs.
 */
class ProviderFactory(
    private val provider: Provider<*>,
    private val type: Int
) : Factory<Any?> {
    /**
     * Calls provider.get() once per call and returns a newly built object. It never returns null,
     * even though the Factory<Any?> type it implements would allow that.
     */
    override fun get(): Any {
        // The branch is chosen by the exact value of type. For example, type 4 casts to
        // LoyaltyRepository and returns a LoadLoyaltyStatusUseCase, and type 26 returns a
        // ShoppingListDao.
        val single = when (type) {
            0 -> {
                // Branches 0, 1, 5 and 9 and the else branch all take a WebNavigator, so one
                // WebNavigator provider can back several of these factories with different type
                // numbers. Each one yields a different wrapper: AppRouterImpl, ObneTiaTracker,
                // AuthNavigatorImpl, RegistrationNavigator or RouterNavigator.
                val appRouter: WebNavigator =
                    provider.get() as WebNavigator
                val appRouterImpl: AppRouterImpl =
                    AppRouterImpl(appRouter)
                appRouterImpl
            }

            1 -> {
                val webNavigator: WebNavigator =
                    provider.get() as WebNavigator
                val obneTiaTracker: ObneTiaTracker =
                    ObneTiaTracker(webNavigator)
                obneTiaTracker
            }

            2 -> {
                val taldeZoManager: TaldeZoManager =
                    provider.get() as TaldeZoManager
                val taldeZoCoordinator: TaldeZoCoordinator =
                    TaldeZoCoordinator(taldeZoManager)
                taldeZoCoordinator
            }

            3 -> {
                // Only the declared FlowStateSource type matters for the cast here; the local name
                // has no effect on what is accepted.
                val ibizaToggleRepository: FlowStateSource =
                    provider.get() as FlowStateSource
                val markTransitionFlowScreenShownUseCase: MarkTransitionFlowScreenShownUseCase =
                    MarkTransitionFlowScreenShownUseCase(ibizaToggleRepository)
                markTransitionFlowScreenShownUseCase
            }

            4 -> {
                val loyaltyRepository: LoyaltyRepository =
                    provider.get() as LoyaltyRepository
                val loadLoyaltyStatusUseCase: LoadLoyaltyStatusUseCase =
                    LoadLoyaltyStatusUseCase(loyaltyRepository)
                loadLoyaltyStatusUseCase
            }

            5 -> {
                val webNavigatorImpl: WebNavigator =
                    provider.get() as WebNavigator
                val authNavigatorImpl: AuthNavigatorImpl =
                    AuthNavigatorImpl(webNavigatorImpl)
                authNavigatorImpl
            }

            6 -> {
                // The cast to Map<*, *> checks only that the value is some Map. The following cast
                // to Map<String, BaseLiveData<*, *>> is unchecked because of type erasure, so
                // wrong key or value types surface only when LoginForm reads an entry, not here.
                val provider2: Map<*, *> = provider.get() as Map<*, *>
                val loginForm: LoginForm = LoginForm(provider2 as Map<String, BaseLiveData<*, *>>)
                loginForm
            }

            7 -> {
                val remoteRepository: SynoRioRepository =
                    provider.get() as SynoRioRepository
                val getSynoRioTallerioUseCase: GetSynoRioTallerioUseCase =
                    GetSynoRioTallerioUseCase(remoteRepository)
                getSynoRioTallerioUseCase
            }

            8 -> {
                // Branches 8 and 23 both consume LoadLegalPageContentUseCase: this one wraps it in
                // LegalPageContentRepositoryImpl, and 23 wraps it in LegalPageContentProvider.
                val loadLegalPageContentUseCase: LoadLegalPageContentUseCase =
                    provider.get() as LoadLegalPageContentUseCase
                val legalPageContentRepositoryImpl: LegalPageContentRepositoryImpl =
                    LegalPageContentRepositoryImpl(loadLegalPageContentUseCase)
                legalPageContentRepositoryImpl
            }

            9 -> {
                val appRouter2: WebNavigator =
                    provider.get() as WebNavigator
                val registrationNavigator: RegistrationNavigator =
                    RegistrationNavigator(appRouter2)
                registrationNavigator
            }

            10 -> {
                val listsRepository: ListsRepository =
                    provider.get() as ListsRepository
                val addProductToListUseCase: AddProductToListUseCase =
                    AddProductToListUseCase(listsRepository)
                addProductToListUseCase
            }

            11 -> {
                val configurationRepositoryImpl: ConfigurationRepository =
                    provider.get() as ConfigurationRepository
                val loyaltyPointsConfigurationLoader: LoyaltyPointsConfigurationLoader =
                    LoyaltyPointsConfigurationLoader(configurationRepositoryImpl)
                loyaltyPointsConfigurationLoader
            }

            12 -> {
                val featureRepository: RemoteFlagRepository =
                    provider.get() as RemoteFlagRepository
                val remoteFlagUseCase: RemoteFlagUseCase =
                    RemoteFlagUseCase(featureRepository)
                remoteFlagUseCase
            }

            13 -> {
                // Branches 13 and 22 both take GetSelectedLanguageUseCase. This one builds
                // ObserveLanguageUseCase, and 22 builds AppLanguageProvider, so the two differ
                // only by type number.
                val getSelectedLanguageUseCase: GetSelectedLanguageUseCase =
                    provider.get() as GetSelectedLanguageUseCase
                val observeLanguageUseCase: ObserveLanguageUseCase =
                    ObserveLanguageUseCase(getSelectedLanguageUseCase)
                observeLanguageUseCase
            }

            14 -> {
                // This follows the same two-step map cast as branch 6, with the same erasure
                // limit, and feeds the result to RequestLoyaltyCardFormHolder.
                val provider3: Map<*, *> = provider.get() as Map<*, *>
                val requestLoyaltyCardFormHolder: RequestLoyaltyCardFormHolder =
                    RequestLoyaltyCardFormHolder(provider3 as Map<String, BaseLiveData<*, *>>)
                requestLoyaltyCardFormHolder
            }

            15 -> {
                val referenceDataCountriesRepository: ReferenceDataCountriesRepository =
                    provider.get() as ReferenceDataCountriesRepository
                val countriesLoader: CountriesLoader =
                    CountriesLoader(referenceDataCountriesRepository)
                countriesLoader
            }

            16 -> {
                val geocodingApi: GeocodingApi =
                    provider.get() as GeocodingApi
                val getCurrentLocationAddressByLatLangUseCase: GetCurrentLocationAddressByLatLangUseCase =
                    GetCurrentLocationAddressByLatLangUseCase(geocodingApi)
                getCurrentLocationAddressByLatLangUseCase
            }

            17 -> {
                val localStorage: LocalStorageRepository =
                    provider.get() as LocalStorageRepository
                val closeOfflineCardShowUseCase: CloseOfflineCardShowUseCase =
                    CloseOfflineCardShowUseCase(localStorage)
                closeOfflineCardShowUseCase
            }

            18 -> {
                val configurationLookupUseCase: ConfigurationLookupUseCase =
                    provider.get() as ConfigurationLookupUseCase
                val shoppingListRulesFactory: ShoppingListRulesFactory =
                    ShoppingListRulesFactory(configurationLookupUseCase)
                shoppingListRulesFactory
            }

            19 -> {
                // Branches 19 and 20 share ShoppingListRepository. Because every get() calls
                // provider.get() anew, whether the two use cases see the same repository instance
                // depends on the provider, not on this factory.
                val shoppingListRepository: ShoppingListRepository =
                    provider.get() as ShoppingListRepository
                val getShoppingListUseCase: GetShoppingListUseCase =
                    GetShoppingListUseCase(shoppingListRepository)
                getShoppingListUseCase
            }

            20 -> {
                val shoppingListRepository2: ShoppingListRepository =
                    provider.get() as ShoppingListRepository
                val toggleItemShoppingListUseCase: ToggleItemShoppingListUseCase =
                    ToggleItemShoppingListUseCase(shoppingListRepository2)
                toggleItemShoppingListUseCase
            }

            21 -> {
                val guestStatusUseCase: GuestStatusUseCase =
                    provider.get() as GuestStatusUseCase
                val loginStateChecker: LoginStateChecker =
                    LoginStateChecker(guestStatusUseCase)
                loginStateChecker
            }

            22 -> {
                val getSelectedLanguageUseCase: GetSelectedLanguageUseCase =
                    provider.get() as GetSelectedLanguageUseCase
                val appLanguageProvider: AppLanguageProvider =
                    AppLanguageProvider(getSelectedLanguageUseCase)
                appLanguageProvider
            }

            23 -> {
                val loadLegalPageContentUseCase: LoadLegalPageContentUseCase =
                    provider.get() as LoadLegalPageContentUseCase
                val legalPageContentProvider: LegalPageContentProvider =
                    LegalPageContentProvider(loadLegalPageContentUseCase)
                legalPageContentProvider
            }

            24 -> {
                val presenter: SynoMexSettings =
                    provider.get() as SynoMexSettings
                val mealRecipesToggleUseCaseImpl: MealRecipesToggleUseCaseImpl =
                    MealRecipesToggleUseCaseImpl(presenter)
                mealRecipesToggleUseCaseImpl
            }

            25 -> {
                // This branch expects the platform ConnectivityManager itself, so the provider
                // must yield that system service object rather than a Context.
                val connectivityManager: ConnectivityManager =
                    provider.get() as ConnectivityManager
                val networkStatRepositoryImpl: NetworkStatRepositoryImpl =
                    NetworkStatRepositoryImpl(connectivityManager)
                networkStatRepositoryImpl
            }

            26 -> {
                // This is the only branch that does more than one constructor call. The Context
                // goes to Room.databaseBuilder for ShoppingListDataBase under the database name
                // "list", and build() runs on every get(), so each call creates a new database
                // object over the same named database.
                val context: Context =
                    provider.get() as Context
                val database: ShoppingListDataBase =
                    Room.databaseBuilder(
                        context,
                        ShoppingListDataBase::class.java,
                        "list"
                    ).build()
                // Only the DAO leaves this branch; the database object that owns it is not kept by
                // this factory.
                val shoppingListDao: ShoppingListDao = database.shoppingListDao()
                StringUtils.checkNotNull(shoppingListDao)
                shoppingListDao
            }

            27 -> {
                val productSearchUseCase: ProductSearchUseCase =
                    provider.get() as ProductSearchUseCase
                val getSuggestedProductsUseCase: GetSuggestedProductsUseCase =
                    GetSuggestedProductsUseCase(productSearchUseCase)
                getSuggestedProductsUseCase
            }

            28 -> {
                val menuProvider: MenuProvider =
                    provider.get() as MenuProvider
                val getHelpAndSupportMenuUseCase: GetHelpAndSupportMenuUseCase =
                    GetHelpAndSupportMenuUseCase(menuProvider)
                getHelpAndSupportMenuUseCase
            }

            else -> {
                // The else branch also receives 29, any larger value and any negative number. A
                // type number outside 0 to 28 therefore does not fail by itself: it yields a
                // RouterNavigator if the provider holds a WebNavigator, and throws
                // ClassCastException otherwise.
                val appRouterImpl2: WebNavigator =
                    provider.get() as WebNavigator
                val routerNavigator: RouterNavigator =
                    RouterNavigator(appRouterImpl2)
                routerNavigator
            }
        }
        // The when result is returned as Any, so callers must cast it back to the type their
        // branch number produces.
        return single
    }

}
