/*
 * Dagger Factory that turns an integer id into one object built from a single upstream Provider.
 * get casts the provider's value to the type that id expects, then wraps it in a class, derives a
 * value from it or returns it as is. Some ids do real work on each call: id 3 queries
 * configuration synchronously, id 5 may create a notification channel and id 6 resolves a time
 * zone. Nothing is cached, so every get builds a new object. The companion adds shortcut
 * constructors for four ids and the time-zone helper.
 */
package app.storage

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import app.async.tasks.PromotionsCategoryVisibleUseCase
import app.callables2.ConfigurationRepository
import app.cart.facade.CartRepository
import app.checkout2.CartLookupUseCase
import app.checkout2.CheckoutUseCase
import app.checkout3.CartItemsUseCase
import app.checkout3.GetCartUseCase
import app.checkout3.PromoCodesUseCase
import app.config3.ConfigurationLoader
import app.di.service.NotificationHandlerComposite
import app.display.ScreenWidthProvider
import app.events.LanguageSource
import app.feature.location.LocationMapFeatureToggle
import app.feature.sms.SmsVerificationNavigator
import app.language.GetLanguageRegionUseCase
import app.module.CrashReporter
import app.navigation3.NavigationScreenFetcher
import app.platform.ColorResolver
import app.platform.EnvironmentConfigStore
import app.platform.StringProvider
import app.dranelio.DraneLioMapper
import authorization.AuthCache
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.my.R
import checkout.payment.mappers.PaymentSelectionMapper
import checkout3.CheckoutService
import config.livedata.ConfigLiveData
import domain.auth.ClearTokenUseCase
import domain.auth.GuestStatusUseCase
import java.util.TimeZone
import javax.inject.Provider
import app.localization.SydalioViews
import app.module.LogSink
import mapper.payment.PaymentMethodMapper
import app.navigation16.NavigatorImpl
import app.inject.wiring.PaymentApiRepository
import app.inject.wiring.PaymentRetrofitApi
import app.data2.AppContextWrapper
import app.data2.LanguageMapper
import app.data2.TaggedLogger
import app.di.service.NotificationHandler
import app.storage2.ValueSource
import feature.switching.EventTracker
import a9.SmsVerificationErrorHandler
import pelmeto.WebNavigator
import be.dralera.core.module.R as CoreR
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Construction only stores the provider and id; nothing is fetched or checked until get.
 */
class StorageServiceFactory(
    val provider: Provider<*>,
    val id: Int
) : Factory<Any> {

    // Each id builds one dependency from the single upstream provider. Where the class needs more
    // than that one dependency (17, 22, 23 and the default), the provider supplies the instance.
    override fun get(): Any {
        // A provider of the wrong type fails only here, with ClassCastException, not at
        // construction. Ids above 28 and negative ids give the EventTracker.
        return when (id) {
            0 -> ConsentQuery(provider.get() as ConsentRepository)
            1 -> PaymentApiRepository(provider.get() as PaymentRetrofitApi)
            2 -> GetLanguageRegionUseCase(provider.get() as LanguageSource)
            3 -> {
                val configurationRepository = provider.get() as ConfigurationRepository
                // blockingGet holds the calling thread until the setting arrives, and an error
                // from that Single is thrown out of get.
                val identificationEnabled = configurationRepository.getSetting("email.or.phone.number.identification.enabled").blockingGet() as String?
                val placeholder = if (identificationEnabled?.toBoolean() == true) {
                    R.string.sign_in_email_or_phone_placeholder
                } else {
                    R.string.sign_in_email_placeholder
                }
                // Maps the two sign-in field names to their ConfigLiveData; only uid receives the
                // validation rule keys and the placeholder.
                mapOf(
                    "uid" to ConfigLiveData<Any, Any>(
                        "validation.rule.optional.GroceryCustomer.email",
                        "validation.rule.maxLength.generic.email",
                        placeholder
                    ),
                    "password" to ConfigLiveData<Any, Any>()
                )
            }
            4 -> {
                val configRepo = provider.get() as EnvironmentConfigStore
                val config = configRepo.getEnvironment()
                // Throws NullPointerException when no environment is available, so this id never
                // supplies null.
                Preconditions.checkNotNull(config)
                config
            }
            5 -> {
                val context = provider.get() as Context
                // This id supplies the wrapper, not the raw context.
                val wrappedContext: Context = AppContextWrapper(context)
                // Notification channels exist only from API 26; on older versions the wrapped
                // context is returned without one.
                if (Build.VERSION.SDK_INT >= 26) {
                    val manager = wrappedContext.getSystemService("notification") as NotificationManager
                    // Created only when missing, so an existing channel with this id keeps its
                    // current settings.
                    if (manager.getNotificationChannel("default") == null) {
                        // The channel the push notifications are posted on.
                        val channel = NotificationChannel("default", "default", NotificationManager.IMPORTANCE_DEFAULT)
                        val defaultUri = RingtoneManager.getDefaultUri(2)
                        channel.setSound(defaultUri, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                        manager.createNotificationChannel(channel)
                    }
                }
                wrappedContext
            }
            6 -> getServerTimeZone(provider.get() as Context)
            7 -> SmsVerificationErrorHandler(provider.get() as SmsVerificationNavigator)
            8 -> CartLookupUseCase(provider.get() as CartRepository)
            9 -> CheckoutUseCase(provider.get() as CheckoutService)
            10 -> ClearTokenUseCase(provider.get() as AuthCache)
            11 -> GuestStatusUseCase(provider.get() as AuthCache)
            12 -> CartItemsUseCase(provider.get() as CartRepository)
            13 -> PromoCodesUseCase(provider.get() as CartRepository)
            14 -> GetCartUseCase(provider.get() as CartRepository)
            15 -> PromotionsCategoryVisibleUseCase(provider.get() as ConfigurationRepository)
            16 -> LocationMapFeatureToggle(provider.get() as ConfigurationRepository)
            17 -> provider.get() as CrashReporter
            18 -> ConfigurationLoader(provider.get() as ConfigurationRepository)
            19 -> DraneLioMapper(provider.get() as ColorResolver)
            20 -> NavigationScreenFetcher(provider.get() as ValueSource)
            21 -> PaymentSelectionMapper(provider.get() as StringProvider)
            22 -> provider.get() as LogSink
            23 -> provider.get() as ColorResolver
            24 -> NavigatorImpl(provider.get() as WebNavigator)
            // The Set's type argument is erased, so this cast checks only that the value is a Set;
            // a wrong element type fails later, where an element is used.
            25 -> NotificationHandlerComposite(provider.get() as Set<NotificationHandler>)
            26 -> ScreenWidthProvider(provider.get() as Context)
            27 -> LanguageMapper(provider.get() as StringProvider)
            28 -> TaggedLogger(provider.get() as LogSink)
            else -> provider.get() as EventTracker
        }
    }

    companion object {
        @JvmStatic
        fun ofEleven(provider: Provider<*>): StorageServiceFactory = StorageServiceFactory(provider, 11)

        @JvmStatic
        fun ofFifteen(provider: Provider<*>): StorageServiceFactory = StorageServiceFactory(provider, 15)

        @JvmStatic
        fun ofTwentyEight(provider: Provider<*>): StorageServiceFactory = StorageServiceFactory(provider, 28)

        @JvmStatic
        fun ofSix(provider: Provider<*>): StorageServiceFactory = StorageServiceFactory(provider, 6)

        @JvmStatic
        fun getServerTimeZone(context: Context): TimeZone {
            return TimeZone.getTimeZone(SydalioViews.getString(CoreR.string.server_time_zone, context))
        }
    }
}
