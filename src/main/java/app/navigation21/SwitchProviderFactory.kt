/*
 * A Dagger Factory that chooses what to build from a fixed integer index. Each get() reads one
 * upstream Provider, casts its value to the type that index expects, and usually wraps it in a new
 * object. Callers must pair each index with a provider of the matching type, or get() fails with
 * ClassCastException. Indices 0 to 28 have their own branches, and every other value, negatives
 * included, falls to the else branch. Indices 13 and 14 return objects made by Retrofit and the
 * Android framework rather than wrappers.
 */
package app.navigation21

import app.async.tasks.ConfigurationLookupUseCase
import app.cart.mapper.ProductDetailsMapper
import app.checkout4.CleanCompanyDataUseCase
import app.di.provider.GetNetworkStatUseCase
import app.di.provider.GetShoppingListUseCase
import app.di.provider.ShoppingListUseCaseHolder
import app.di.provider.UpdateShoppingFreeTextFactory
import app.di.provider.UpdateShoppingFreeTextUseCase
import app.dropin.logging.ClearDropinErrorTask
import app.dropin.logging.GetDropinErrorsUseCase
import app.dropin.logging.SetInvoiceStateUseCase
import app.home.dashboard2.SelviVikItemMapper
import app.injection4.CardRepository
import app.lists2.ListDetailsUseCase
import app.loyalty.navigation.DefaultLoyaltyNavigator
import app.loyalty.navigation.LoyaltyNavigatorDelegate
import app.loyalty6.LoyaltyRulesInteractor
import app.provider.LocalStorageRepository as SynoMexLocalStorageRepository
import app.menu.MenuProvider
import app.navigation.debug.DebugNavigatorImpl
import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase
import app.order.mapping.OrderDeliveryStatusMapper
import app.telvivia.CheckTelviviaActivatedUseCase
import app.payment.form.OfflinePaymentHolder
import app.platform.StringProvider
import app.presenters.NutriScoreRepository
import app.rewards.RewardsNavigatorImpl
import app.settings.GetSettingsAndPrivacyMenuUseCase
import app.storage.KeyValueStorage
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.map.data.retrofit.GeocodingApi
import be.dralera.feature.map.interactor.GetAddressByLatLangUseCase
import be.dralera.feature.synomex.synomex_data.sources.remote.ShoppingListApi
import checkout.errors.ErrorDialogMapper
import checkout3.CheckoutService
import javax.inject.Provider
import listdetails.ProductMapperHolder
import lists.repository.ListsRepository
import login.form.LoginForm as LoginFormFields
import app.nutriscore.profile.NutriProfileByIdUseCase as NutriScoreUseCase
import synomex.interactor2.IxvoRioV2SwitcherStateChecker
import app.payment.usecases.MaskDateUseCase
import orderdetails2.OrderStatusDateMapper
import payment.checkout.BooleanHolder
import payment.checkout.ErrorHolder
import payment.mapper.OnlinePaymentMapper
import retrofit2.Retrofit
import changeemail.ValidationErrorHandler
import config.livedata.BaseLiveData
import domain.NetworkStatRepository
import tabs.TabStore
import pelmeto.WebNavigator
import android.content.Context
import android.net.ConnectivityManager
import dagger.internal.Factory

class SwitchProviderFactory(
    private val provider: Provider<*>,
    private val providerIndex: Int,
) : Factory<Any?> {
    /**
     * provider.get() is called on every invocation and nothing is cached here. Whether each call
     * builds on a shared or a fresh upstream value depends on how the provider is scoped.
     */
    override fun get(): Any? {
        return when (providerIndex) {
            // The navigator built here reads the current tab lazily, so one TabStore serves
            // navigation in every tab.
            0 -> {
                val holder = provider.get() as TabStore
                NestedNavigator(holder)
            }

            1 -> {
                val mapper = provider.get() as ProductDetailsMapper
                ProductMapperHolder(mapper)
            }

            2 -> {
                val repository = provider.get() as ListsRepository
                ListDetailsUseCase(repository)
            }

            3 -> {
                // This cast is unchecked because generic types are erased at runtime. Only the
                // fact that the value is a Map is checked here, so wrong key or value types
                // surface later, when the form reads its fields.
                val formFields = provider.get() as Map<String, BaseLiveData<*, *>>
                LoginFormFields(formFields)
            }

            4 -> {
                // Wraps the default loyalty navigator in a delegate, so whatever receives it sees
                // the delegate rather than the navigator itself.
                val navigator = provider.get() as DefaultLoyaltyNavigator
                LoyaltyNavigatorDelegate(navigator)
            }

            5 -> {
                val navigator = provider.get() as ConfigurationLookupUseCase
                LoyaltyRulesInteractor(navigator)
            }

            // The geocoding Retrofit API is passed in directly, and this index builds a new use
            // case around it each time.
            6 -> {
                val api = provider.get() as GeocodingApi
                GetAddressByLatLangUseCase(api)
            }

            7 -> {
                val repository = provider.get() as NutriScoreRepository
                NutriScoreUseCase(repository)
            }

            // Index 8 takes an existing use case and builds a factory from it. Index 9 does the
            // same with a holder, so both layer on top of use cases rather than repositories.
            8 -> {
                val useCase = provider.get() as UpdateShoppingFreeTextUseCase
                UpdateShoppingFreeTextFactory(useCase)
            }

            9 -> {
                val useCase = provider.get() as GetShoppingListUseCase
                ShoppingListUseCaseHolder(useCase)
            }

            10 -> {
                val repository = provider.get() as NetworkStatRepository
                GetNetworkStatUseCase(repository)
            }

            11 -> {
                val useCase = provider.get() as IxvoRioV2SwitcherStateUseCase
                IxvoRioV2SwitcherStateChecker(useCase)
            }

            12 -> {
                val storage = provider.get() as KeyValueStorage
                SynoMexLocalStorageRepository(storage)
            }

            13 -> {
                // Returns the implementation Retrofit generates for the ShoppingListApi interface.
                // Its base URL and converters come from the supplied Retrofit instance.
                val retrofit = provider.get() as Retrofit
                retrofit.create(ShoppingListApi::class.java)
            }

            14 -> {
                val context = provider.get() as Context
                // Looks up the system connectivity service. The cast fails if the context returns
                // something other than a ConnectivityManager.
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }

            15 -> {
                val menuProvider = provider.get() as MenuProvider
                GetSettingsAndPrivacyMenuUseCase(menuProvider)
            }

            16 -> {
                // The debug navigator gets the WebNavigator directly, while index 0 goes through
                // TabStore.
                val router = provider.get() as WebNavigator
                DebugNavigatorImpl(router)
            }

            17 -> {
                // StringProvider feeds three indices: 17, 19 and 22.
                val stringProvider = provider.get() as StringProvider
                ValidationErrorHandler(stringProvider)
            }

            18 -> {
                // TabStore is also used at index 0, so both navigators built from it follow the
                // same tab state.
                val router = provider.get() as TabStore
                RewardsNavigatorImpl(router)
            }

            19 -> {
                val stringProvider = provider.get() as StringProvider
                SelviVikItemMapper(stringProvider)
            }

            20 -> {
                val mapper = provider.get() as OrderDeliveryStatusMapper
                OrderStatusDateMapper(mapper)
            }

            21 -> {
                val repository = provider.get() as CardRepository
                CheckTelviviaActivatedUseCase(repository)
            }

            22 -> {
                val stringProvider = provider.get() as StringProvider
                ErrorDialogMapper(stringProvider)
            }

            23 -> {
                val service = provider.get() as CheckoutService
                CleanCompanyDataUseCase(service)
            }

            24 -> {
                // Indices 24 and 25 both take an ErrorHolder. When the provider supplies the same
                // instance, the task built here clears the errors that the index 25 use case
                // reads.
                val errors = provider.get() as ErrorHolder
                ClearDropinErrorTask(errors)
            }

            25 -> {
                val errors = provider.get() as ErrorHolder
                GetDropinErrorsUseCase(errors)
            }

            26 -> {
                // The BooleanHolder is passed straight to the use case, which then works on that
                // holder.
                val flow = provider.get() as BooleanHolder
                SetInvoiceStateUseCase(flow)
            }

            27 -> {
                // The date mask is fixed, so the wrapped string provider is not read.
                MaskDateUseCase()
            }

            28 -> {
                val environmentConfig = provider.get() as EnvironmentConfig
                // Only the environment configuration is given to this mapper, so the payment
                // mapping it produces depends on that configuration.
                OnlinePaymentMapper(environmentConfig)
            }

            else -> {
                // The else branch catches every index outside 0 to 28, for example 29 or -1. Like
                // index 3, it makes an unchecked cast to a map of live data.
                val classes = provider.get() as Map<String, BaseLiveData<*, *>>
                OfflinePaymentHolder(classes)
            }
        }
    }
}
