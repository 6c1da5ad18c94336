/*
 * Builds one dependency object per call for Dagger, choosing which of 30 classes to construct by a
 * fixed integer index and feeding it the single value the wrapped provider returns. The only state
 * is the provider and the index, both set at construction and never changed, so one instance
 * always produces the same class. The companion's create and createSecond fix the index at 10 and
 * 11. Because the provider is untyped, whoever builds the factory must pair each index with a
 * provider of the matching value type.
 */
package providers2

import app.address5.AddressRepository
import app.additionaldetails.MergeAdditionalDetailsInvalidFieldsUseCase
import app.cart.facade.CartRepository
import app.cart3.PreviousOrderCodeRequest
import app.cart.ui.ManageAddressViewModel
import app.checkout.delivery.DeliveryTypesSource
import app.checkout5.DeliveryAddressUseCase
import app.checkout5.RemainingAmountUseCase
import app.delivery.DefaultAddressUseCase
import app.delivery.GetDefaultBillingAddressUseCase
import app.delivery2.DeliveryRepositories
import app.deeplink.StringRepositoryHolder
import app.deeplink2.DeepLinkRouter
import app.forms.ContactForm
import app.legal2.LegalPageLoader
import app.nutriscore.TotalSavingsMapper
import app.nutriscore.profile.NutriProfileByIdUseCase
import app.presenters.NutriScoreRepository
import app.alternatives.ClearCartUseCase
import cart.paymentsummary.PlusPointsMapper
import app.checkout.summary.FreeGiftLabelMapper
import app.checkout.summary.SgrFeeSummaryMapper
import app.database.transaction.AppDatabaseTransactions
import app.platform.StringProvider
import product.repository.ProductSearchRepository
import assurance.bridge.ItemResultProcessor
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.database.AppDatabase
import be.dralera.feature.checkout.melnolio.data.MelnolioApi
import cart2.CartProductMapper
import cart2.CartValidator
import cart2.ProductCatalogUseCase
import cart2.ProposePackageCartUseCase
import cart2.ProposePackageDataProcessor
import addressselection.LoadPaymentUseCase
import checkout3.CheckoutService
import deeplink2.ContextLinkResolver
import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory
import javax.inject.Provider
import legal.LoadLegalPageContentUseCase
import loyalty.boost.PrideRelBoostProvider
import loyalty.support.LoyaltyCardRepository
import state.LoyaltyCardHolder
import navigation.link.NavigationHandler
import store.StoreMapper
import melnolio.MelnolioAuthorizerImpl
import android.content.Context
import config.livedata.BaseLiveData

/**
 * Index 0–28 selects a listed branch, and any other value builds MelnolioAuthorizerImpl. The
 * provider's value must match the selected cast, or get() throws ClassCastException.
 */
class RepositoryProviderFactory(
    @JvmField val provider: Provider<*>,
    @JvmField val index: Int
) : Factory<Any> {
    /**
     * Shortcuts for two fixed indexes; every other index is reached through the primary
     * constructor.
     */
    companion object {
        /**
         * Index 10 makes get() return a CartValidator, so the given provider must yield a
         * CartRepository.
         */
        fun create(delegateProvider: DelegateProvider<*>):
                RepositoryProviderFactory {
            return RepositoryProviderFactory(delegateProvider, 10)
        }

        /**
         * Index 11 makes get() return a CartProductMapper, and the provider must again yield a
         * CartRepository.
         */
        fun createSecond(delegateProvider: DelegateProvider<*>):
                RepositoryProviderFactory {
            return RepositoryProviderFactory(delegateProvider, 11)
        }
    }

    /**
     * Reads the provider once per call and passes its value to a fresh constructor call, so
     * nothing is cached between calls and two calls give two distinct objects.
     */
    override fun get(): Any {
        // Several branches take the same dependency type and differ only in the class built. For
        // example, indexes 1, 3, 7, 12, 20, 21 and 22 all take a StringProvider, and 5, 10, 11, 15
        // and 25 take a CartRepository, so only the index tells them apart.
        return when(index) {
            0 -> {
                // Each branch casts before constructing, so a mismatched provider fails at the
                // cast and no object is built.
                val database = provider.get() as AppDatabase
                AppDatabaseTransactions(database)
            }
            1 -> {
                val stringProvider = provider.get() as StringProvider
                StringRepositoryHolder(stringProvider)
            }
            2 -> {
                val navigationHandler = provider.get() as NavigationHandler
                ItemResultProcessor(navigationHandler)
            }
            3 -> {
                val stringProvider = provider.get() as StringProvider
                DeepLinkRouter(stringProvider)
            }
            4 -> {
                val context = provider.get() as Context
                ContextLinkResolver(context)
            }
            5 -> {
                val cartRepository = provider.get() as CartRepository
                PreviousOrderCodeRequest(cartRepository)
            }
            6 -> {
                val nutriScoreRepository = provider.get() as NutriScoreRepository
                NutriProfileByIdUseCase(nutriScoreRepository)
            }
            7 -> {
                val stringProvider = provider.get() as StringProvider
                TotalSavingsMapper(stringProvider)
            }
            8 -> {
                val processor = provider.get() as ProposePackageDataProcessor
                ProposePackageCartUseCase(processor)
            }
            9 -> {
                val productSearchRepository = provider.get() as ProductSearchRepository
                ProductCatalogUseCase(productSearchRepository)
            }
            10 -> {
                val cartRepository = provider.get() as CartRepository
                CartValidator(cartRepository)
            }
            11 -> {
                val cartRepository = provider.get() as CartRepository
                CartProductMapper(cartRepository)
            }
            12 -> {
                val stringProvider = provider.get() as StringProvider
                MergeAdditionalDetailsInvalidFieldsUseCase(stringProvider)
            }
            13 -> {
                val addressRepository = provider.get() as AddressRepository
                DefaultAddressUseCase(addressRepository)
            }
            14 -> {
                val addressRepository = provider.get() as AddressRepository
                GetDefaultBillingAddressUseCase(addressRepository)
            }
            15 -> {
                val cartRepository = provider.get() as CartRepository
                ClearCartUseCase(cartRepository)
            }
            16 -> {
                provider.get() as Map<*, *>
                // The card holder builds its own field map, so the given map is only checked.
                LoyaltyCardHolder()
            }
            17 -> {
                // Because of erasure, only the Map type is checked here; keys or values that are
                // not String and BaseLiveData are not caught at this cast.
                @Suppress("UNCHECKED_CAST") val map = provider.get() as Map<String, BaseLiveData<*, *>>
                ContactForm(map)
            }
            18 -> {
                val loyaltyCardRepository = provider.get() as LoyaltyCardRepository
                PrideRelBoostProvider(loyaltyCardRepository)
            }
            19 -> {
                // The same erased map cast as index 17, this time handed to
                // ManageAddressViewModel.
                @Suppress("UNCHECKED_CAST") val map = provider.get() as Map<String, BaseLiveData<*, *>>
                ManageAddressViewModel(map)
            }
            20 -> {
                val stringProvider = provider.get() as StringProvider
                FreeGiftLabelMapper(stringProvider)
            }
            21 -> {
                val stringProvider = provider.get() as StringProvider
                SgrFeeSummaryMapper(stringProvider)
            }
            22 -> {
                val stringProvider = provider.get() as StringProvider
                PlusPointsMapper(stringProvider)
            }
            23 -> {
                val useCase = provider.get() as LoadLegalPageContentUseCase
                LegalPageLoader(useCase)
            }
            24 -> {
                val checkoutService = provider.get() as CheckoutService
                RemainingAmountUseCase(checkoutService)
            }
            25 -> {
                val cartRepository = provider.get() as CartRepository
                DeliveryAddressUseCase(cartRepository)
            }
            26 -> {
                val deliveryRepositories = provider.get() as DeliveryRepositories
                DeliveryTypesSource(deliveryRepositories)
            }
            27 -> {
                val checkoutService = provider.get() as CheckoutService
                LoadPaymentUseCase(checkoutService)
            }
            28 -> {
                val environmentConfig = provider.get() as EnvironmentConfig
                StoreMapper(environmentConfig)
            }
            else -> {
                // Any index outside 0–28, whether negative or above, lands here and casts the
                // provider to MelnolioApi.
                val api = provider.get() as MelnolioApi
                MelnolioAuthorizerImpl(api)
            }
        }
    }
}
