/*
 * Supplies objects for Dagger by a fixed integer index, with 30 possible results drawn from one
 * untyped provider. Indexes 0 and 1 return DAOs taken straight from an AppDatabase, while every
 * other index passes the provider's value to the call listed for it. The provider and index are
 * fixed at construction, and the companion's create and createSecond pin the index at 10 and 12.
 * Each get() call reads the provider once and casts its value to the type that the index expects.
 */
package providers2

import app.address5.AddressRepository
import app.cart.facade.CartRepository
import app.cart3.CartRequestHandler
import app.cart3.FetchCartProcessor
import app.cart3.FetchCartRequest
import app.cart3.OrderCartFetch
import app.cart4.CartSource
import app.checkout.store.DismissStorePanelMapper
import app.checkout5.CartQuoteUseCase
import app.checkout5.CheckoutRedirectUseCase
import app.checkout5.MinimumSpendUseCase
import app.data2.LocaleMappings
import app.nutriscore.HealthHeaderMapper
import app.nutriscore.NutriScoreProgressV2Mapper
import app.nutriscore.ProductSummaryMapper
import app.platform.StringProvider
import app.store.storage.StoreRepositoryImpl
import assurance.bridge.DetailsResultHandler
import assurance.bridge.ParamsResultHandler
import address.manage.DeleteAddressInteractor
import address4.SetDefaultBillingAddressUseCase
import address4.StringResourceFlowUseCase
import app.additionaldetails.AdditionalDetailsViewModel
import app.additionaldetails.SubmitAdditionalDetailsUseCase
import cart.navigation.AddressNavigator
import cart.paymentsummary.PaymentFeeMapper
import cart.paymentsummary.SpecialActionsMapper
import app.menu.MenuProvider
import app.validation.rules.EmailValidationRules
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.database.AppDatabase
import cart2.CartItemUpdaterImpl
import cart2.FetchProposePackageDataUseCase
import cart2.ProductInCartManager
import cart2.ProposePackageDataProcessor
import cart2.ProposePackageListUseCase
import addressselection.LoadCheckoutUseCase
import checkout3.CheckoutService
import checkout.delivery.DeliveryTypeIdMapper
import config.livedata.BaseLiveData
import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory
import javax.inject.Provider
import app.referencedata.CountryMappingFunction as CountryLocaleProcessor
import menu.usecase.BottomMenuUseCase
import navigation.link.NavigationHandler
import campaign.validation.FormValidator as EmailValidationUseCase
import pelmeto.WebNavigator

/**
 * Index 0–28 picks a listed branch, and any other value, negative or above 28, builds a
 * DismissStorePanelMapper from a StoreRepositoryImpl. A provider value of the wrong type makes
 * get() throw ClassCastException.
 */
class ServiceProviderFactory(
    @JvmField val provider: Provider<*>,
    @JvmField val index: Int
) : Factory<Any> {
    companion object {
        /**
         * Index 10 makes get() return a FetchProposePackageDataUseCase built from a
         * ProposePackageDataProcessor.
         */
        fun create(delegateProvider: DelegateProvider<*>):
                ServiceProviderFactory {
            return ServiceProviderFactory(delegateProvider, 10)
        }

        /**
         * Index 12 makes get() return a CartItemUpdaterImpl, so the provider must yield a
         * ProductInCartManager.
         */
        fun createSecond(delegateProvider: DelegateProvider<*>):
                ServiceProviderFactory {
            return ServiceProviderFactory(delegateProvider, 12)
        }
    }

    /**
     * Nothing is cached, so each call repeats the provider lookup and the construction.
     */
    override fun get(): Any {
        return when(index) {
            0 -> {
                // Unlike the other branches, index 0 returns the value of getProductDao itself
                // rather than wrapping it.
                val database = provider.get() as AppDatabase
                val cartDao = database.getProductDao()
                // The !! throws NullPointerException when the database returns null, so a missing
                // DAO fails here instead of reaching the caller.
                cartDao!!
            }
            1 -> {
                val database = provider.get() as AppDatabase
                // Index 1 returns the value of getCartDao directly and has the same null check as
                // index 0.
                val productDataSource = database.getCartDao()
                productDataSource!!
            }
            2 -> {
                val navigationHandler = provider.get() as NavigationHandler
                DetailsResultHandler(navigationHandler)
            }
            3 -> {
                val navigationHandler = provider.get() as NavigationHandler
                ParamsResultHandler(navigationHandler)
            }
            4 -> {
                val cartSource = provider.get() as CartSource
                CartRequestHandler(cartSource)
            }
            5 -> {
                val processor = provider.get() as FetchCartProcessor
                FetchCartRequest(processor)
            }
            6 -> {
                val cartRepository = provider.get() as CartRepository
                OrderCartFetch(cartRepository)
            }
            7 -> {
                val stringProvider = provider.get() as StringProvider
                HealthHeaderMapper(stringProvider)
            }
            8 -> {
                val envConfig = provider.get() as EnvironmentConfig
                ProductSummaryMapper(envConfig)
            }
            9 -> {
                val stringProvider = provider.get() as StringProvider
                NutriScoreProgressV2Mapper(stringProvider)
            }
            10 -> {
                // Indexes 8 through 11 show the pattern of one dependency type feeding two
                // results: 10 and 11 both take a ProposePackageDataProcessor and differ only in
                // the use case built.
                val processor = provider.get() as ProposePackageDataProcessor
                FetchProposePackageDataUseCase(processor)
            }
            11 -> {
                val processor = provider.get() as ProposePackageDataProcessor
                ProposePackageListUseCase(processor)
            }
            12 -> {
                val productInCartManager = provider.get() as ProductInCartManager
                CartItemUpdaterImpl(productInCartManager)
            }
            13 -> {
                // Only the Map type is checked at runtime because of erasure; the String keys and
                // BaseLiveData values are not verified by this cast.
                val formFields = provider.get() as Map<String, BaseLiveData<*, *>>
                AdditionalDetailsViewModel(formFields)
            }
            14 -> {
                val checkoutService = provider.get() as CheckoutService
                SubmitAdditionalDetailsUseCase(checkoutService)
            }
            15 -> {
                val stringProvider = provider.get() as StringProvider
                StringResourceFlowUseCase(stringProvider)
            }
            16 -> {
                val addressRepository = provider.get() as AddressRepository
                SetDefaultBillingAddressUseCase(addressRepository)
            }
            17 -> {
                val addressRepository = provider.get() as AddressRepository
                DeleteAddressInteractor(addressRepository)
            }
            18 -> {
                val localeMappings = provider.get() as LocaleMappings
                // CountryLocaleProcessor is an import alias of
                // app.referencedata.CountryMappingFunction, which is what is called here.
                CountryLocaleProcessor(localeMappings)
            }
            19 -> {
                val menuProvider = provider.get() as MenuProvider
                BottomMenuUseCase(menuProvider)
            }
            20 -> {
                val emailValidationRules = provider.get() as EmailValidationRules
                // EmailValidationUseCase is an import alias of campaign.validation.FormValidator,
                // so index 20 produces that type.
                EmailValidationUseCase(emailValidationRules)
            }
            21 -> {
                val stringProvider = provider.get() as StringProvider
                PaymentFeeMapper(stringProvider)
            }
            22 -> {
                val stringProvider = provider.get() as StringProvider
                SpecialActionsMapper(stringProvider)
            }
            23 -> {
                val webNavigator = provider.get() as WebNavigator
                AddressNavigator(webNavigator)
            }
            24 -> {
                // Indexes 24 to 27 all take a CheckoutService, so the index alone decides which of
                // the four results is returned.
                val checkoutService = provider.get() as CheckoutService
                CheckoutRedirectUseCase(checkoutService)
            }
            25 -> {
                val checkoutService = provider.get() as CheckoutService
                MinimumSpendUseCase(checkoutService)
            }
            26 -> {
                val checkoutService = provider.get() as CheckoutService
                CartQuoteUseCase(checkoutService)
            }
            27 -> {
                val checkoutService = provider.get() as CheckoutService
                LoadCheckoutUseCase(checkoutService)
            }
            28 -> {
                val stringProvider = provider.get() as StringProvider
                DeliveryTypeIdMapper(stringProvider)
            }
            else -> {
                // The cast targets the concrete StoreRepositoryImpl, so a provider supplying some
                // other store repository type fails here.
                val storeRepository = provider.get() as StoreRepositoryImpl
                DismissStorePanelMapper(storeRepository)
            }
        }
    }
}
