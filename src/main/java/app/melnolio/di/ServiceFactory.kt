/*
 * Builds one of thirty kinds of object, chosen by a fixed integer index, from a single untyped
 * provider. Each get call reads the provider once and casts the value to the type its branch
 * expects. It then either wraps the value in a newly constructed object or asks a Retrofit
 * instance for an API implementation. The index and provider must agree: a mismatched provider
 * fails with ClassCastException only when get runs, not at construction.
 */
package app.melnolio.di

import android.content.Context
import app.cache.ContextHolder
import config.livedata.BaseLiveData
import repository.AdvertisementRepository
import app.platform.ColorResolver
import app.platform.EnvironmentConfigStore
import app.platform.StringProvider
import app.callables.SessionRepository
import app.callables2.ConfigurationRepository
import app.homepage.api.HomepageDataSource
import app.cytera.impl.ZenreTorRepository
import app.envconfig.EnvironmentListUseCase
import app.advertisement.AdvertisementDebugUseCase
import app.account2.AccountFlowRepository
import app.di.providers2.AuthService
import app.terms.ConfirmTermsUseCase
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.scan.ScanCardNavigator
import app.storage.KeyValueStorage
import app.navigation.actions.NavigationActionsImpl
import app.navigation20.RegistrationNavigator
import app.forgotpassword.ForgotPasswordRulesFactory
import app.forgotpassword.ForgotPasswordFieldValidator
import app.loyalty10.WifiPermissionMessageFormatter
import app.home.mapping.ExtendedStaticComponentMapper
import app.prefs.mapping.OptMapper
import app.address2.AddressFormViewModel
import be.dralera.feature.checkout.melnolio.data.MelnolioApi
import be.dralera.feature.criteo.data.retrofit.CriteoBannersApi
import be.dralera.feature.criteo.data.retrofit.CriteoBeaconAnalyticsApi
import jalreno.JalreNoMapper
import drarivio.WebNavigatorImpl
import criteo2.CriteoBannersSender
import gambit2.ClearCacheGambitBannerUseCase
import gambit2.LoadGambitAdsUseCase
import harvest.HarvestApi
import home2.ContactVerificationBannerLoader
import home2.ZenreTorLoader
import home2.HomeBannerUseCase
import home2.SessionLogoutUseCase
import home2.VerificationStatusUseCase
import homepage.DralaLorTeaserMapper
import loyaltycard.LoyaltyCardFormState
import offers.overview.navigation.CharitySearchNavigatorImpl
import melnolio.navigation.MelnolioRouterResultSender
import registration.form.IbizaRegistrationForm
import pelmeto.WebNavigator
import javax.inject.Provider
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * The suppression covers the Map casts, whose key and value type arguments cannot be checked at
 * runtime because of generic erasure.
 */
@Suppress("UNCHECKED_CAST")
class ServiceFactory(private val provider: Provider<*>, private val index: Int) : Factory<Any> {
    /**
     * Constructor branches build a fresh object on every call. For example, asking twice with
     * index 7 yields two separate LoadGambitAdsUseCase instances.
     */
    override fun get(): Any {
        return when (index) {
            // Indexes 0, 3 and 10 expect the provider to hold a Retrofit instance and return the
            // interface implementation produced by create.
            0 -> {
                val retrofit = provider.get() as Retrofit
                retrofit.create(MelnolioApi::class.java)
            }
            1 -> {
                // Indexes 1, 2, 20, 22, 23 and 28 all expect a WebNavigator from the provider and
                // differ only in the object wrapped around it.
                MelnolioRouterResultSender(provider.get() as WebNavigator)
            }
            2 -> {
                WebNavigatorImpl(provider.get() as WebNavigator)
            }
            3 -> {
                val retrofit = provider.get() as Retrofit
                retrofit.create(CriteoBeaconAnalyticsApi::class.java)
            }
            4 -> {
                // Unlike the other API branches, index 4 expects an already created
                // CriteoBannersApi, not Retrofit.
                CriteoBannersSender(provider.get() as CriteoBannersApi)
            }
            5 -> {
                // Indexes 5 through 8 each wrap a repository or config store in a use case; 6 and
                // 7 share the same AdvertisementRepository type.
                EnvironmentListUseCase(provider.get() as EnvironmentConfigStore)
            }
            6 -> {
                ClearCacheGambitBannerUseCase(provider.get() as AdvertisementRepository)
            }
            7 -> {
                LoadGambitAdsUseCase(provider.get() as AdvertisementRepository)
            }
            8 -> {
                AdvertisementDebugUseCase(provider.get() as ConfigurationRepository)
            }
            9 -> {
                // Index 9 needs an Android Context from the provider.
                ContextHolder(provider.get() as Context)
            }
            10 -> {
                val retrofit = provider.get() as Retrofit
                retrofit.create(HarvestApi::class.java)
            }
            11 -> {
                SessionLogoutUseCase(provider.get() as SessionRepository)
            }
            12 -> {
                HomeBannerUseCase(provider.get() as HomepageDataSource)
            }
            13 -> {
                ZenreTorLoader(provider.get() as ZenreTorRepository)
            }
            14 -> {
                ContactVerificationBannerLoader(provider.get() as VerificationStatusUseCase)
            }
            15 -> {
                // Indexes 15, 19 and 27 each expect a StringProvider for their string lookups.
                DralaLorTeaserMapper(provider.get() as StringProvider)
            }
            16 -> {
                ExtendedStaticComponentMapper(provider.get() as ColorResolver)
            }
            17 -> {
                JalreNoMapper(provider.get() as OptMapper)
            }
            18 -> {
                ForgotPasswordFieldValidator(provider.get() as ForgotPasswordRulesFactory)
            }
            19 -> {
                WifiPermissionMessageFormatter(provider.get() as StringProvider)
            }
            20 -> {
                CharitySearchNavigatorImpl(provider.get() as WebNavigator)
            }
            21 -> {
                // Indexes 21 and 24 and the final branch cast to a map of LiveData. Only the Map
                // itself is checked, so wrong entry types surface later, at use.
                AddressFormViewModel(provider.get() as Map<String, BaseLiveData<*, *>>)
            }
            22 -> {
                NavigationActionsImpl(provider.get() as WebNavigator)
            }
            23 -> {
                RegistrationNavigator(provider.get() as WebNavigator)
            }
            24 -> {
                IbizaRegistrationForm(provider.get() as Map<String, BaseLiveData<*, *>>)
            }
            25 -> {
                // Index 25 wraps a key-value storage and index 26 an auth service.
                AccountFlowRepository(provider.get() as KeyValueStorage)
            }
            26 -> {
                ConfirmTermsUseCase(provider.get() as AuthService)
            }
            27 -> {
                GetSupportPhoneNumberUseCase(provider.get() as StringProvider)
            }
            28 -> {
                ScanCardNavigator(provider.get() as WebNavigator)
            }
            else -> {
                // Every index not listed above, such as 29 or -1, lands here. An unexpected index
                // therefore builds a LoyaltyCardFormState, or throws if the provider does not hold
                // a Map.
                LoyaltyCardFormState(provider.get() as Map<String, BaseLiveData<*, *>>)
            }
        }
    }
}
