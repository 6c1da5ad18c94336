/*
 * Builds one of sixteen different objects on demand, each assembled from exactly three injected
 * providers. Every get() call reads all three providers again and constructs a new object from
 * their results, so nothing is cached at this level. Each branch fixes which constructor parameter
 * the first, second and third provider fill. The providers must therefore be passed in the order
 * the chosen branch expects. A provider of the wrong type surfaces only at run time, as a
 * ClassCastException from the cast.
 */
package app.tallerio

import account.LoadLegalPageContentUseCase
import account.PasswordResetInteractor
import app.account.menu.AccountMenuUseCase
import app.callables2.ConfigurationRepository
import app.cart.facade.CartRepository
import app.cart.usecases.FreeGiftUseCase
import app.cart4.CartSource
import app.cart6.ProductDataSource
import app.checkout4.PlaceOrderUseCase
import app.data2.ErrorMapper
import app.data2.JsonReader2
import app.di.provider.RemoveAllItemsFromShoppingListUseCase
import app.di.provider.ShoppingListProvider
import app.factory.singleton.SortAndFilterRequestDeserializer
import app.factory.singleton.SortAndFilterRequestSerializer
import app.factory.singleton.SortFilterRepositoryImpl
import app.inject.wiring.PaymentRepository
import app.injection5.OffersViewModelContract
import app.language.GetSelectedLanguageUseCase
import app.loyalty.navigation.DefaultLoyaltyNavigator
import app.loyalty11.LoyaltyLogHolder
import app.menu.MenuProvider
import app.module.LogSink
import app.offers.repository.OffersRepository
import app.platform.StringProvider
import app.synomex.repository.FavoriteRepositoryImpl
import app.session.CheckSessionExpiredUseCase
import app.session.SessionSyncUseCase
import app.session.StartSessionUseCase
import app.selection2.ProductSelectionStore
import app.dranelio.DraneLioMapper
import app.remote.SearchRemoteSource
import autocomplete.AutoCompleteItemFunction
import be.dralera.core.data.network.retrofit.SearchApi
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.synomex.synomex_data.sources.remote.FavoriteApi
import autosuggest.SearchRepositoryImpl
import domain.auth.GuestStatusUseCase
import featuretoggle.usecase.FeatureToggleCheckUseCase
import refdata.RefDataSource
import tabs.TabStore
import pelmeto.WebNavigator
import synomex.interactor2.LoginStateChecker
import synomex.interactor2.UserCartProvider
import recipes.RecipeSearchRepository
import recipes.ShoppingListRepository
import nv0.c_2
import nv0.g_2
import payment.card.ExpiryDateParser
import payment.mapper.PlaceOrderMapper
import passwordreset.PasswordResetViewModel
import offers.OffersInteractorImpl
import legal.LegalOffersInteractor
import app.synomex.intermediate.IntermediateProductsDependencies
import sessionsync.SessionSyncHandler
import app.storage.KeyValueStorage
import javax.inject.Provider

class ServiceProviderFactory(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val delegateFactoryId: Int
) : c_2<Any> {
    // delegateFactoryId selects which dependency this factory builds
    override fun get(): Any {
        // Each branch casts the provider results in argument order, first, second, then third,
        // before calling the constructor. So a wrong provider type fails here, not later inside
        // the built object.
        return when (delegateFactoryId) {
            // Id 0: the tallerio interactor, from the CMS use case, the guest-status use case and
            // the selected-language use case, in the order of TallerioInteractor's properties.
            0 -> {
                return TallerioInteractor(
                    getSynoRioTallerioUseCase = firstProvider.get() as GetSynoRioTallerioUseCase,
                    checkLoginStateUseCase = secondProvider.get() as GuestStatusUseCase,
                    getAppLanguageUseCase = thirdProvider.get() as GetSelectedLanguageUseCase
                )
            }
            // Id 1: the password reset view model. Its error handler is not a constructor
            // argument, so it is set on the new instance inside also, before the instance is
            // returned.
            1 -> {
                return PasswordResetViewModel(
                    interactor = firstProvider.get() as PasswordResetInteractor,
                    loggerHolder = secondProvider.get() as LogSink
                ).also {
                    it.errorHandler = thirdProvider.get() as UnifiedErrorHandler
                }
            }
            // Id 2: the offers interactor, which takes a LoyaltyLogHolder as its logger.
            2 -> {
                return OffersInteractorImpl(
                    repository = firstProvider.get() as OffersRepository,
                    stringProvider = secondProvider.get() as StringProvider,
                    loggerHolder = thirdProvider.get() as LoyaltyLogHolder
                )
            }
            // Id 3: the default loyalty navigator. The first provider must give the WebNavigator
            // router, the second the TabStore, and the third the product selection store.
            3 -> {
                return DefaultLoyaltyNavigator(
                    router = firstProvider.get() as WebNavigator,
                    ciceroneHolder = secondProvider.get() as TabStore,
                    productSelectionStore = thirdProvider.get() as ProductSelectionStore
                )
            }
            // Id 4: legal offers interactor, combining a feature toggle check, legal page content
            // loading and the offers view model contract.
            4 -> {
                return LegalOffersInteractor(
                    featureToggleCheckUseCase = firstProvider.get() as FeatureToggleCheckUseCase,
                    loadLegalPageContentUseCase = secondProvider.get() as LoadLegalPageContentUseCase,
                    offersViewModelContract = thirdProvider.get() as OffersViewModelContract
                )
            }
            // Id 5: intermediate product dependencies. It takes the same first two provider types
            // as ids 6 and 7, and its third is a recipe search repository.
            5 -> {
                return IntermediateProductsDependencies(
                    loginStateChecker = firstProvider.get() as LoginStateChecker,
                    userCartProvider = secondProvider.get() as UserCartProvider,
                    recipeSearchRepository = thirdProvider.get() as RecipeSearchRepository,
                )
            }
            // Id 6: shopping list provider, which takes exactly the same three provider types as
            // id 7.
            6 -> {
                return ShoppingListProvider(
                    loginStateChecker = firstProvider.get() as LoginStateChecker,
                    userCartProvider = secondProvider.get() as UserCartProvider,
                    shoppingListRepository = thirdProvider.get() as ShoppingListRepository
                )
            }
            // Id 7: the use case that removes all items from a shopping list. Its inputs match id
            // 6 exactly, so only delegateFactoryId decides which of the two objects is built.
            7 -> {
                return RemoveAllItemsFromShoppingListUseCase(
                    loginStateChecker = firstProvider.get() as LoginStateChecker,
                    userCartProvider = secondProvider.get() as UserCartProvider,
                    shoppingListRepository = thirdProvider.get() as ShoppingListRepository
                )
            }
            // Id 8: favorites repository over the favorite API, an error mapper and the
            // environment config.
            8 -> {
                return FavoriteRepositoryImpl(
                    favoriteApi = firstProvider.get() as FavoriteApi,
                    errorMapper = secondProvider.get() as ErrorMapper,
                    config = thirdProvider.get() as EnvironmentConfig
                )
            }
            // Id 9: account menu use case, built from the menu provider, the payment repository
            // and the cart source.
            9 -> {
                return AccountMenuUseCase(
                    menuProvider = firstProvider.get() as MenuProvider,
                    paymentRepository = secondProvider.get() as PaymentRepository,
                    cartSource = thirdProvider.get() as CartSource
                )
            }
            // Id 10: place order use case; the third provider must yield a SearchRemoteSource.
            10 -> {
                return PlaceOrderUseCase(
                    placeOrderMapper = firstProvider.get() as PlaceOrderMapper,
                    expiryDateParser = secondProvider.get() as ExpiryDateParser,
                    searchRemoteSource = thirdProvider.get() as SearchRemoteSource,
                )
            }
            // Id 11, the id create selects: session sync use case. The third provider must yield a
            // SessionSyncHandler, which is passed as sessionSyncUseCase.
            11 -> {
                return SessionSyncUseCase(
                    checkSessionExpiredUseCase = firstProvider.get() as CheckSessionExpiredUseCase,
                    startSessionUseCase = secondProvider.get() as StartSessionUseCase,
                    sessionSyncUseCase = thirdProvider.get() as SessionSyncHandler
                )
            }
            // Id 12: search repository from the search API, key-value storage and a JSON reader.
            12 -> {
                return SearchRepositoryImpl(
                    api = firstProvider.get() as SearchApi,
                    keyValueStorage = secondProvider.get() as KeyValueStorage,
                    jsonReader = thirdProvider.get() as JsonReader2
                )
            }
            // Id 13: sort and filter repository. It takes the request deserializer first and the
            // serializer second, so those two providers must not be swapped.
            13 -> {
                return SortFilterRepositoryImpl(
                    sortAndFilterRequestDeserializer = firstProvider.get() as SortAndFilterRequestDeserializer,
                    sortAndFilterRequestSerializer = secondProvider.get() as SortAndFilterRequestSerializer,
                    productDataSource = thirdProvider.get() as ProductDataSource
                )
            }
            // Id 14: free gift use case from the cart repository, the configuration repository and
            // the DraneLioMapper.
            14 -> {
                return FreeGiftUseCase(
                    cartRepository = firstProvider.get() as CartRepository,
                    configurationRepository = secondProvider.get() as ConfigurationRepository,
                    draneLioMapper = thirdProvider.get() as DraneLioMapper
                )
            }
            else -> {
                // Any id outside 0 to 14, such as 15 or -1, reaches this branch and builds
                // AutoCompleteItemFunction rather than throwing.
                return AutoCompleteItemFunction(
                    configurationRepository = firstProvider.get() as ConfigurationRepository,
                    stringProvider = secondProvider.get() as StringProvider,
                    refDataSource = thirdProvider.get() as RefDataSource
                )
            }
        }
    }

    companion object {
        /**
         * Fixes delegateFactoryId to 11, so factories made here always build SessionSyncUseCase.
         * Any other id needs the constructor called directly.
         */
        fun create(
            firstProvider: g_2<*>,
            secondProvider: g_2<*>,
            thirdProvider: g_2<*>
        ) =
            ServiceProviderFactory(
                firstProvider = firstProvider,
                secondProvider = secondProvider,
                thirdProvider = thirdProvider,
                delegateFactoryId = 11
            )
    }
}
