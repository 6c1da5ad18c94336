/*
 * Implements a Dagger Factory that builds one of thirty classes, selected by the id given at
 * construction, from the values of two providers. Each get call asks both providers for values and
 * constructs a new object from them. The provider values are cast to the types the chosen
 * constructor needs, so a provider that supplies a different type fails with ClassCastException
 * when get runs. The wiring that supplies the providers must therefore match the id.
 */
package app.analytics8

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

import app.account.UserRepository

import app.akamai.AkamaiUrlProvider

import app.burn.errors.BurnErrorMapper

import app.callables.SessionRepositoryImpl

import app.callables2.ConfigurationRepository

import app.cart4.CartSource

import app.cart.entry.DeliverySubscriptionMapper

import app.soltatro.ProductCarouselMapper

import app.checkout2.CurrencyUseCase

import app.checkout3.CheckoutDataProvider

import app.checkout3.MissingItemsUseCase

import app.categories2.CategoryRepository

import app.categories2.CategoryTreeTracker

import app.charity.mapping.CharityDonationSectionMapper

import app.charity.mapping.CharityDonationValueFormatter

import app.charity.mapping.CharityHeaderMapper

import app.data2.AreaMapperSet

import app.data2.ErrorMapper

import app.data2.JsonReader2

import app.data2.LocaleMappings

import app.delivery2.LocalDeliveryRepositoryImpl

import app.di.factories.PromoDataSource

import app.di.instances.PromotionParamToEntityMapper

import app.di.providers2.LoginRepository

import app.di14.ErrorViewModelFactory

import app.earnpoints.data.EarnPointsRepositoryImpl

import app.events2.OrdersGraphQlRepositoryImpl

import app.factory.core.SynoRioComponentListMapper

import app.factory.core.ImageSizeMapper

import app.home.mapping.CarouselSkeletonMapper

import app.init.AppInitializer

import app.module.LogSink

import app.offers.points2.PointsVoucherDetailsMapper

import app.offers.repository.OffersRepository

import app.order.GetOrdersUseCase

import app.platform.EnvironmentConfigStore

import app.platform.ResourceStringProvider

import app.platform.StringProvider

import app.points3.GeneralBurnOfferUseCase

import app.promo.AutoAddProductsUseCase

import app.referencedata.ReferenceDataCountriesRepository

import app.store.storage.StoreRepositoryImpl

import app.storage.KeyValueStorage

import app.validation2.ConfirmEmailValidationProvider

import app.validation3.PasswordRulesUseCase

import app.validation3.PasswordValidator

import analytics3.TrackedCategoryMapper

import authorization.UniqueIdProvider

import benefits2.CachedLoyaltyBenefitsProvider

import campaign.cart.UserInfoUseCase

import cart.repository.CartRepository

import checkout3.CheckoutService

import com.google.gson.Gson

import android.content.Context

import be.dralera.core.data.network.retrofit.StoreApi

import be.dralera.core.data.repository.orders.OrdersRepository

import be.dralera.core.platform.EnvironmentConfig

import legal.LoadLegalPageContentUseCase

import mappers.AreaMapper

import mappers.CityMapper

import dagger.internal.Factory
import com.apollographql.apollo3.ApolloClient

import javax.inject.Provider

import net.selrebex.AkamaiCookieManager



import orders.OrdersResponseMapper

import pricing.NullableFormatter

import refdata.RefDataSource

class ProviderFactory(
	private val firstProvider: Provider<*>,
	private val secondProvider: Provider<*>,
	private val id: Int
): Factory<Any?> {

	/**
	 * Ids 0 to 28 have their own branches. Every other id, including negative ones, falls to the
	 * else branch and builds LoadLegalPageContentUseCase from a RefDataSource and a
	 * StringProvider. Several ids take the same pair of dependency types, so the id alone decides
	 * the class. Ids 0 and 2 both take LogSink and KeyValueStorage, ids 4 to 7 take
	 * KeyValueStorage and JsonReader2, and ids 11 and 14 take RefDataSource and LocaleMappings.
	 */
	override fun get(): Any = when (id) {
		0 -> AnalyticsInitializer(
			(firstProvider.get() as LogSink),
			(secondProvider.get() as KeyValueStorage)
		)
		1 -> AppInitializer(
			(firstProvider.get() as UniqueIdProvider),
			(secondProvider.get() as AsyncAction<TrackingKeyProvider>)
		)
		2 -> LoginRepository(
			(firstProvider.get() as LogSink),
			(secondProvider.get() as KeyValueStorage)
		)
		3 -> AkamaiCookieManager(
			(firstProvider.get() as AkamaiUrlProvider),
			(secondProvider.get() as EnvironmentConfig)
		)
		4 -> EnvironmentConfigStore(
			(firstProvider.get() as KeyValueStorage),
			(secondProvider.get() as JsonReader2)
		)
		5 -> CachedLoyaltyBenefitsProvider(
			(firstProvider.get() as KeyValueStorage),
			(secondProvider.get() as JsonReader2)
		)
		6 -> LocalDeliveryRepositoryImpl(
			(firstProvider.get() as KeyValueStorage),
			(secondProvider.get() as JsonReader2)
		)
		7 -> EarnPointsRepositoryImpl(
			(firstProvider.get() as KeyValueStorage),
			(secondProvider.get() as JsonReader2)
		)
		8 -> OrdersGraphQlRepositoryImpl(
			(firstProvider.get() as ApolloClient),
			(secondProvider.get() as ErrorMapper)
		)
		9 -> CategoryTreeTracker(
			(firstProvider.get() as CategoryRepository),
			(secondProvider.get() as TrackedCategoryMapper)
		)
		10 -> StoreRepositoryImpl(
			(firstProvider.get() as StoreApi),
			(secondProvider.get() as KeyValueStorage)
		)
		11 -> CurrencyUseCase(
			(firstProvider.get() as RefDataSource),
			(secondProvider.get() as LocaleMappings)
		)
		// Uses the CartRepository from app.cart.facade, not the cart.repository type imported for
		// id 24.
		12 -> MissingItemsUseCase(
			(firstProvider.get() as app.cart.facade.CartRepository),
			(secondProvider.get() as StringProvider)
		)
		13 -> CheckoutDataProvider(
			(firstProvider.get() as CartSource),
			(secondProvider.get() as CheckoutService)
		)
		14 -> ReferenceDataCountriesRepository(
			(firstProvider.get() as RefDataSource),
			(secondProvider.get() as LocaleMappings)
		)
		15 -> GetOrdersUseCase(
			(firstProvider.get() as OrdersRepository),
			(secondProvider.get() as OrdersResponseMapper)
		)
		16 -> AutoAddProductsUseCase(
			(firstProvider.get() as PromoDataSource),
			(secondProvider.get() as ConfigurationRepository)
		)
		17 -> ProductCarouselMapper(
			(firstProvider.get() as CarouselSkeletonMapper),
			(secondProvider.get() as ResourceStringProvider)
		)
		18 -> SessionRepositoryImpl(
			(firstProvider.get() as Context),
			(secondProvider.get() as KeyValueStorage)
		)
		19 -> AreaMapperSet(
			(firstProvider.get() as AreaMapper),
			(secondProvider.get() as CityMapper)
		)
		// The first provider's value is read into a local before the second provider is called.
		// This keeps the first-then-second call order of the other branches while passing the
		// values to the constructor in reverse order.
		20 -> {
			val configurationRepository = firstProvider.get() as ConfigurationRepository
			ConfirmEmailValidationProvider(
				(secondProvider.get() as StringProvider),
				configurationRepository
			)
		}
		21 -> PasswordRulesUseCase(
			(firstProvider.get() as RefDataSource),
			(secondProvider.get() as PasswordValidator)
		)
		22 -> SynoRioComponentListMapper(
			(firstProvider.get() as Gson),
			(secondProvider.get() as ImageSizeMapper)
		)
		23 -> DeliverySubscriptionMapper(
			(firstProvider.get() as EnvironmentConfig),
			(secondProvider.get() as PromotionParamToEntityMapper)
		)
		24 -> UserInfoUseCase(
			(firstProvider.get() as CartRepository),
			(secondProvider.get() as UserRepository)
		)
		25 -> PointsVoucherDetailsMapper(
			(firstProvider.get() as StringProvider),
			(secondProvider.get() as NullableFormatter)
		)
		// Same pattern as id 20: the EnvironmentConfig is read first but passed as the second
		// constructor argument.
		26 -> {
			val config = firstProvider.get() as EnvironmentConfig
			CharityHeaderMapper(
				(secondProvider.get() as StringProvider),
				config
			)
		}
		27 -> CharityDonationSectionMapper(
			(firstProvider.get() as StringProvider),
			(secondProvider.get() as CharityDonationValueFormatter)
		)
		28 -> GeneralBurnOfferUseCase(
			(firstProvider.get() as BurnErrorMapper),
			(secondProvider.get() as OffersRepository)
		)
		else -> LoadLegalPageContentUseCase((firstProvider.get() as RefDataSource), (secondProvider.get() as StringProvider))
	}

	companion object{

		/**
		 * Always uses id 11, so get builds CurrencyUseCase. The given ErrorViewModelFactory is the
		 * second provider, so its get result is cast to LocaleMappings.
		 */
		@JvmStatic
		fun create(firstProvider: Provider<*>, secondProvider: ErrorViewModelFactory): ProviderFactory =
			ProviderFactory(firstProvider, secondProvider, 11)
	}
}
