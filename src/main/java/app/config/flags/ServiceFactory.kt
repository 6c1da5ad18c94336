/*
 * One Dagger Factory class serves thirty bindings. get() switches on the id, takes one dependency
 * from the single wrapped provider, casts it to the type that binding needs and builds the result.
 * Companion methods create instances with a fixed id. Each get() call repeats the lookup and
 * construction, and nothing is cached here.
 */
package app.config.flags

import android.content.Context
import androidx.lifecycle.ViewModel
import app.callables.CurrentSessionUseCase
import app.callables.SessionConfigProvider
import app.callables.SessionExpiryUseCase
import app.callables.SessionRepository
import app.callables2.ConfigurationRepository
import app.checkout2.SupportPhoneNumberUseCase
import app.checkout3.CartByIdUseCase
import app.checkout3.CartRefreshUseCase
import app.checkout3.ClearCartUseCase
import app.async.tasks.AtpEnabledUseCase
import app.async.tasks.ConfigurationLookupUseCase
import app.barcode.ImageSource
import app.cart.facade.CartRepository
import app.soltatro.DraneLioBannerMapper
import app.digitalwallet2.DigitalWalletHistoryMapper
import app.inject.factories.DiscountMapper
import app.inject.factory.GetBarcodeImageUseCase
import app.monitoring.PerformanceMonitorFactory
import app.navigation3.NavigationScreenOpener
import app.order.DistanceCalculator
import app.performance.trace.PerformanceTracer
import app.platform.StringProvider
import app.preferences.ConsentStateProvider
import app.prefs.mapping.JalreNoResponseMapper
import app.prefs.mapping.OptMapper
import app.resources.AndroidColorProvider
import app.restart.RestartCounterFactory
import app.selection.SelectionRepository
import app.selection.SelectionStore
import app.storage.KeyValueStorage
import app.storage2.ValueSource
import app.timeslot2.SlotTimeMapper
import authorization.AuthCache
import basket.CartInteractor
import be.dralera.core.data.network.retrofit.DirectionsApi
import be.dralera.core.data.repository.checkout.payments.PaymentCardApi
import be.dralera.core.data.repository.orders.NetworkDirectionsRepository
import be.dralera.core.platform.EnvironmentConfig
import domain.auth.ResetTokenUseCase
import java.net.CookieHandler
import javax.inject.Provider
import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory
import paymentcard.PaymentCardRemoteSourceImpl
import pricing.LocalizedPriceFormatter
import route.DistanceSegmenterImpl
import http.BaseAddressScreen
import app.di13.AppViewModelFactory

/**
 * The delegate must yield whatever type the chosen id casts to. A mismatch throws
 * ClassCastException only when get() runs, not when the factory is created.
 */
class ServiceFactory(
	private val delegate: Provider<*>,
	private val `$id`: Int
) : Factory<Any> {
	/**
	 * Ids 0 through 28 match exactly. Any other id, including a negative one, falls to the
	 * barcode-image use case instead of failing.
	 */
	override fun get(): Any = when (`$id`) {
		// Wraps the session config provider in FeatureFlagRepository, so lookups through the
		// result get its local flag overrides.
		0 -> FeatureFlagRepository(delegate.get() as SessionConfigProvider)
		1 -> PerformanceMonitorFactory(delegate.get() as PerformanceTracer)
		2 -> PaymentCardRemoteSourceImpl(delegate.get() as PaymentCardApi)
		3 -> ConsentStateProvider(delegate.get() as KeyValueStorage)
		4 -> NetworkDirectionsRepository(delegate.get() as DirectionsApi)
		5 -> SelectionStore(delegate.get() as SelectionRepository)
		6 -> AndroidColorProvider(delegate.get() as Context)
		7 -> BaseAddressScreen(delegate.get() as CookieHandler)
		// This generic cast is unchecked: only the Map type is verified at runtime, so wrong key
		// or value types surface later, when the map is read.
		8 -> AppViewModelFactory(delegate.get() as Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
		// Returns the Context's existing Resources instead of constructing a new object, unlike
		// the other ids.
		9 -> (delegate.get() as Context).resources
		10 -> SupportPhoneNumberUseCase(delegate.get() as StringProvider)
		11 -> ResetTokenUseCase(delegate.get() as AuthCache)
		// Ids 12, 13, 14 and 25 all take a CartRepository, and each wraps it in a different class.
		12 -> CartRefreshUseCase(delegate.get() as CartRepository)
		13 -> CartByIdUseCase(delegate.get() as CartRepository)
		14 -> ClearCartUseCase(delegate.get() as CartRepository)
		15 -> AtpEnabledUseCase(delegate.get() as ConfigurationRepository)
		16 -> ConfigurationLookupUseCase(delegate.get() as ConfigurationRepository)
		17 -> RestartCounterFactory(delegate.get() as KeyValueStorage)
		18 -> DistanceSegmenterImpl(delegate.get() as DistanceCalculator)
		19 -> NavigationScreenOpener(delegate.get() as ValueSource)
		20 -> DraneLioBannerMapper(delegate.get() as StringProvider)
		21 -> DiscountMapper(delegate.get() as StringProvider)
		22 -> CurrentSessionUseCase(delegate.get() as SessionRepository)
		23 -> SessionExpiryUseCase(delegate.get() as SessionRepository)
		24 -> LocalizedPriceFormatter(delegate.get() as StringProvider)
		25 -> CartInteractor(delegate.get() as CartRepository)
		26 -> SlotTimeMapper(delegate.get() as StringProvider)
		27 -> JalreNoResponseMapper(delegate.get() as OptMapper)
		28 -> DigitalWalletHistoryMapper(delegate.get() as EnvironmentConfig)
		else -> GetBarcodeImageUseCase(delegate.get() as ImageSource)
	}

	public companion object {
		/**
		 * Pins id 10: the delegate must supply a StringProvider, and get() yields a
		 * SupportPhoneNumberUseCase.
		 */
		@JvmStatic
		public fun forSessionId(delegate: DelegateProvider<*>): ServiceFactory = ServiceFactory(delegate, 10)

		/**
		 * Pins id 15, which needs a ConfigurationRepository and yields an AtpEnabledUseCase.
		 */
		@JvmStatic
		public fun forTrackingId(delegate: DelegateProvider<*>): ServiceFactory = ServiceFactory(delegate, 15)

		/**
		 * Pins id 16, which needs a ConfigurationRepository and yields a
		 * ConfigurationLookupUseCase.
		 */
		@JvmStatic
		public fun forTimerId(delegate: DelegateProvider<*>): ServiceFactory = ServiceFactory(delegate, 16)

		/**
		 * Pins id 24, which needs a StringProvider and yields a LocalizedPriceFormatter.
		 */
		@JvmStatic
		public fun forPlacesId(delegate: DelegateProvider<*>): ServiceFactory = ServiceFactory(delegate, 24)

		/**
		 * Pins id 8, so the delegate must supply the ViewModel-class-to-provider map cast above.
		 */
		@JvmStatic
		public fun forRequestId(delegate: DelegateProvider<*>): ServiceFactory = ServiceFactory(delegate, 8)

		/**
		 * The name the feature components use for [forRequestId]: the view-model factory built
		 * from their view-model provider map.
		 */
		@JvmStatic
		public fun forViewModelFactory(delegate: DelegateProvider<*>): ServiceFactory = ServiceFactory(delegate, 8)
	}
}
