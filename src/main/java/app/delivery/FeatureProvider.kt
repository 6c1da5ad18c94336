/*
 * Builds one object per get() call, choosing the class by a fixed integer index given at
 * construction. Each branch pulls its single dependency from the same wrapped provider and casts
 * it to the type that branch needs, so whoever creates an instance must pair the index with a
 * provider of the right value. Most branches call a constructor; one asks Retrofit for an API
 * implementation and one asks the Play review factory for a manager.
 */
package app.delivery

import android.content.Context
import app.account.UserRepository
import app.address5.AddressRepository
import app.advertisement.UserAccountFetchUseCase
import alternatives.nav.AlternativesNavigatorImpl
import app.cache.ContextHolder
import app.callables2.ConfigurationRepository
import cart.navigation.CartCiceroneNavigation
import cart.paymentsummary.EmptiesSectionMapper
import app.checkout.delivery.FastDeliverySnackbarTimeoutProvider
import app.checkout.summary.DeliveryAddressMapper
import checkout3.CheckoutService
import app.checkout5.CartSummaryUseCase
import app.checkout5.CheckoutStepUseCase
import com.google.android.play.core.review.ReviewManagerFactory
import ixmenix.ZenreTorTimeMapper
import ixmenix.RedirectButtonMapper
import app.dialog.AppDialogNavigator
import app.earnpoints.SynoRioEarnCmsUseCase
import app.envconfig.EnvironmentFetchUseCase
import app.envconfig.EnvironmentUpdater
import app.error.StringsHolder
import app.loyalty.validation.LoyaltyCardFieldValidationProvider
import app.loyalty.validation.LoyaltyCardFieldValidatorFactory
import app.manageaddress.MaxAddressLimitUseCase
import app.navigation10.RouterNavigator
import app.platform.EnvironmentConfigStore
import app.platform.StringProvider
import app.productdetails.navigation.ProductDetailsNavigator
import app.profile.steps.ProfileCompletionStepNavigator
import app.promotion.PromoNavigator
import app.storage.KeyValueStorage
import app.store.storage.StoreRepositoryImpl
import be.dralera.data.synorio.repository.SynoRioRepository
import be.dralera.feature.criteo.data.retrofit.CriteoBannersApi
import be.dralera.feature.criteo.data.retrofit.CriteoBeaconAnalyticsApi
import criteo2.CriteoBeaconAnalyticsSender
import gambit2.GambitProvider
import harvest.HarvestApi
import harvest.HarvestRemoteImpl
import home3.ProfileCompletionRunner
import home3.StoredDataSource
import javax.inject.Provider
import address.mapping.AddressToLiftMapper
import retrofit2.Retrofit
import store.StoreServicePanelFlag
import tabs.TabStore
import pelmeto.WebNavigator

/**
 * provider supplies the dependency for one branch only; providerIndex never changes, so every
 * get() on an instance builds the same kind of object.
 */
class FeatureProvider(
    private val provider: Provider<Any?>,
    private val providerIndex: Int
) : dagger.internal.Provider<Any> {
    /**
     * Nothing is kept between calls: each get() reads provider.get() again and runs the chosen
     * branch afresh. A null or mismatched dependency makes the cast throw here, at get() time, not
     * at construction.
     */
    override fun get(): Any = when(providerIndex) {
        // Indices 0 to 28 each pick one branch; any other value, negatives included, reaches the
        // else branch, which builds ProductDetailsNavigator from a TabStore.
        0 -> GetDefaultShippingAddressUseCase(provider.get() as AddressRepository)
        // Several indices take the same dependency type (StringProvider for 2, 3, 7, 8, 17 and 18;
        // WebNavigator for 4, 6, 9, 10 and 15), so a provider meant for another of these branches
        // still passes the cast.
        1 -> MaxAddressLimitUseCase(provider.get() as ConfigurationRepository)
        2 -> AddressToLiftMapper(provider.get() as StringProvider)
        3 -> StringsHolder(provider.get() as StringProvider)
        4 -> AlternativesNavigatorImpl(provider.get() as WebNavigator)
        5 -> LoyaltyCardFieldValidationProvider(provider.get() as LoyaltyCardFieldValidatorFactory)
        6 -> AppDialogNavigator(provider.get() as WebNavigator)
        7 -> DeliveryAddressMapper(provider.get() as StringProvider)
        8 -> EmptiesSectionMapper(provider.get() as StringProvider)
        9 -> CartCiceroneNavigation(provider.get() as WebNavigator)
        10 -> RouterNavigator(provider.get() as WebNavigator)
        11 -> CheckoutStepUseCase(provider.get() as CheckoutService)
        12 -> CartSummaryUseCase(provider.get() as CheckoutService)
        13 -> FastDeliverySnackbarTimeoutProvider(provider.get() as ConfigurationRepository)
        14 -> StoreServicePanelFlag(provider.get() as StoreRepositoryImpl)
        15 -> PromoNavigator(provider.get() as WebNavigator)
        16 -> ProfileCompletionStepNavigator(provider.get() as ProfileCompletionRunner)
        17 -> ZenreTorTimeMapper(provider.get() as StringProvider)
        18 -> RedirectButtonMapper(provider.get() as StringProvider)
        // Returns no wrapper object but the Retrofit-created implementation of CriteoBannersApi.
        19 -> (provider.get() as Retrofit).create(CriteoBannersApi::class.java)
        20 -> CriteoBeaconAnalyticsSender(provider.get() as CriteoBeaconAnalyticsApi)
        21 -> {
            val context = provider.get() as Context
            // The Play review manager; the factory prefers the application context.
            ReviewManagerFactory.create(context)
        }
        22 -> SynoRioEarnCmsUseCase(provider.get() as SynoRioRepository)
        23 -> EnvironmentFetchUseCase(provider.get() as EnvironmentConfigStore)
        24 -> EnvironmentUpdater(provider.get() as EnvironmentConfigStore)
        25 -> GambitProvider(provider.get() as ContextHolder)
        26 -> UserAccountFetchUseCase(provider.get() as UserRepository)
        27 -> HarvestRemoteImpl(provider.get() as HarvestApi)
        28 -> StoredDataSource(provider.get() as KeyValueStorage)
        else -> ProductDetailsNavigator(provider.get() as TabStore)
    }

}
