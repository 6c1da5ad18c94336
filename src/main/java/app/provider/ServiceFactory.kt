/*
 * Builds one of several app services on demand for Dagger. Each ServiceFactory pairs a
 * javax.inject Provider of a single dependency with an index, and get() maps that index to a
 * service class, casting the provided value to that constructor's parameter type. The companion
 * methods fix the index for a few services, and for the phone prefix mapper they also supply the
 * dependency provider. Nothing is cached here: each get() call asks the provider again and calls a
 * constructor, or provideTimeZone, anew.
 */
package app.provider

import android.content.Context
import android.content.res.Resources
import app.account.UserUpdateApi
import app.async.tasks.InitialConfigPresenter
import app.async.tasks.LoadInitialConfigUseCase
import app.cart.entry.AppliedPromotionMapper
import app.cart.entry.CartItemMapper
import app.cart.facade.CartRepository
import app.categories2.CategoryRemoteDataSource
import app.checkout2.FeatureTogglesUseCase
import app.checkout2.NumbersDelayUseCase
import app.checkout2.StorageClearUseCase
import app.checkout3.CartRefreshUseCaseImpl
import app.data2.LanguageNameMapper
import app.data2.PhoneNumberItemMapper
import app.data2.PhoneNumberItemMapperFactory
import app.data2.PhonePrefixListMapper
import app.delivery2.RemoteDeliveryRepositoryImpl
import app.display.SystemServiceRepository
import app.earnpoints.data.EarnPointsRepository
import app.earnpoints2.EarnPointsActionConfigLoader
import app.events.LanguageSource
import app.factory.core.ImageSizeMapper
import app.inject.factories.OrderDetailsMapper
import app.inject.wiring.PaymentRepository
import app.language.GetSelectedLanguageUseCase
import app.navigation3.NavigationScreenLookup
import app.network.interceptor.TimeoutInterceptor
import app.nutriscore.profile.MonthNameProvider
import app.platform.ResourceIntegerProvider
import app.platform.StringProvider
import app.storage.ConsentRepository
import app.storage.KeyValueStorage
import app.storage2.PreferenceValueSource
import app.storage2.ValueSource
import app.toggles.FeatureToggles
import app.util.IntTransform
import app.validation.VatValidator
import authorization.AuthCacheImpl
import authorization.UniqueIdProvider
import authorization.UniqueIdSingleFactory
import be.dralera.core.data.network.retrofit.DeliveryApi
import be.dralera.core.data.network.retrofit.HomepageApi
import be.dralera.core.data.network.retrofit.ShopApi
import be.dralera.core.data.repository.homepage.RemoteHomepageRepository
import be.dralera.core.module.R
import checkout.payment.mappers.SavedCardPaymentMapper
import data.local.LocalDataSourceImpl
import datetime.DateParser
import javax.inject.Provider as DelegateProvider
import localization.LocalizedStrings
import preferences.PreferenceStore
import java.util.TimeZone
import javax.inject.Provider
import dagger.internal.Factory
import orderdetails3.OrderDetailsMapper as OrderDetailsMapper3

// Provider-backed factory; [providerIndex] selects which service is built from the provided dependency.
class ServiceFactory(
    val provider: Provider<*>,
    val providerIndex: Int,
) : Factory<Any> {
    /**
     * The cast must match what provider returns for the chosen index. A mismatch throws
     * ClassCastException at this call, not when the factory is built. Because provider.get() runs
     * on every call, whether dependencies are shared depends on the provider's own scoping.
     */
    override fun get(): Any {
        // Indices 0 to 28 are matched explicitly. Any other value, including negatives or 29 and
        // above, falls through to else and builds a CartItemMapper from a DateParser. For example,
        // index 5 calls provider.get(), casts the result to PreferenceStore and returns a new
        // ConsentRepository.
        return when (providerIndex) {
            0 -> LocalStorageRepository(provider.get() as KeyValueStorage)
            1 -> TimeoutInterceptor(provider.get() as KeyValueStorage)
            2 -> ResourceIntegerProvider(provider.get() as Resources)
            3 -> RemoteDeliveryRepositoryImpl(provider.get() as DeliveryApi)
            4 -> RemoteHomepageRepository(provider.get() as HomepageApi)
            5 -> ConsentRepository(provider.get() as PreferenceStore)
            6 -> LocalDataSourceImpl(provider.get() as KeyValueStorage)
            7 -> PreferenceValueSource(provider.get() as KeyValueStorage)
            8 -> CategoryRemoteDataSource(provider.get() as ShopApi)
            9 -> UniqueIdSingleFactory(provider.get() as UniqueIdProvider)
            10 -> AuthCacheImpl(provider.get() as KeyValueStorage)
            11 -> MonthNameProvider(provider.get() as StringProvider)
            // Index 12 returns a java.util.TimeZone rather than a service instance. It goes
            // through provideTimeZone so that the resource lookup uses the provided Context.
            12 -> provideTimeZone(provider.get() as Context)
            13 -> StorageClearUseCase(provider.get() as KeyValueStorage)
            14 -> FeatureTogglesUseCase(provider.get() as FeatureToggles)
            15 -> NumbersDelayUseCase(provider.get() as IntTransform)
            16 -> CartRefreshUseCaseImpl(provider.get() as CartRepository)
            17 -> InitialConfigPresenter(provider.get() as LoadInitialConfigUseCase)
            18 -> EarnPointsActionConfigLoader(provider.get() as EarnPointsRepository)
            19 -> VatValidator(provider.get() as UserUpdateApi)
            20 -> GetSelectedLanguageUseCase(provider.get() as LanguageSource)
            21 -> SavedCardPaymentMapper(provider.get() as PaymentRepository)
            22 -> NavigationScreenLookup(provider.get() as ValueSource)
            // Indices 23 and 24 both take a StringProvider but build different classes. Index 23
            // builds the orderdetails3 mapper, imported under the alias OrderDetailsMapper3, and
            // index 24 builds the app.inject.factories one.
            23 -> OrderDetailsMapper3(provider.get() as StringProvider)
            24 -> OrderDetailsMapper(provider.get() as StringProvider)
            25 -> LanguageNameMapper(provider.get() as StringProvider)
            26 -> PhonePrefixListMapper(provider.get() as PhoneNumberItemMapper)
            27 -> ImageSizeMapper(provider.get() as SystemServiceRepository)
            28 -> AppliedPromotionMapper(provider.get() as DateParser)
            else -> CartItemMapper(provider.get() as DateParser)
        }
    }

    /**
     * Each method here fixes providerIndex so callers need not know the numbers. DelegateProvider
     * is an import alias of the same javax.inject.Provider, so the delegate is passed straight
     * through. For example, forRepository22 yields a factory whose get() returns a
     * NavigationScreenLookup.
     */
    companion object {
        /**
         * JvmStatic exposes these as static methods on ServiceFactory for Java callers, instead of
         * only on the Companion object.
         */
        @JvmStatic
        fun forRepository7(delegate: DelegateProvider<*>): ServiceFactory =
            ServiceFactory(delegate, 7)

        @JvmStatic
        fun forRepository20(delegate: DelegateProvider<*>): ServiceFactory =
            ServiceFactory(delegate, 20)

        @JvmStatic
        fun forRepository22(delegate: DelegateProvider<*>): ServiceFactory =
            ServiceFactory(delegate, 22)

        /**
         * Unlike the other methods, this takes no argument. It uses the provider returned by
         * PhoneNumberItemMapperFactory.create(), which must yield a PhoneNumberItemMapper for the
         * index 26 cast in get().
         */
        @JvmStatic
        fun forRepository26(): ServiceFactory =
            ServiceFactory(PhoneNumberItemMapperFactory.create(), 26)

        /**
         * The zone ID comes from the client_time_zone string resource for the given context.
         * TimeZone.getTimeZone returns GMT for an ID it does not recognise instead of throwing, so
         * a bad resource value silently gives GMT.
         */
        @JvmStatic
        fun provideTimeZone(context: Context): TimeZone =
            TimeZone.getTimeZone(LocalizedStrings.getString(R.string.client_time_zone, context))

        /**
         * This pairs with index 12, so the delegate must supply a Context.
         */
        @JvmStatic
        fun forTimeZone(delegate: DelegateProvider<*>): ServiceFactory =
            ServiceFactory(delegate, 12)
    }
}
