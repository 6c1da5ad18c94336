/*
 * Builds one dependency per call from a single wrapped provider, with the branch chosen by the
 * integer factoryId fixed at construction. get reads the provider once, casts its value to the
 * type that branch expects, and passes it to a constructor, to Retrofit's create or to an
 * AppDatabase getter. The companion methods create instances preset to ids 23, 24 and 25, the
 * three cart branches that all take a CartRepository.
 */
package app.inject.factory

import be.dralera.database.AppDatabase
import repository.LoyaltyRepository
import app.account2.AccountFlowRepository
import app.account2.FlowStateSource
import address4.AddressFetchUseCase
import address4.ManageAddressUseCase
import app.address5.AddressRepository
import app.cart.facade.CartRepository
import cart2.CartItemLookupMapper
import cart2.CartLookupUseCase
import cart2.CartObservableUseCase
import cart2.ProposePackageDataProcessor
import cart2.ProposePackageDataUseCase
import app.cart3.FetchCartMapper
import app.cart3.FetchCartProcessor
import app.charity.mapping.CharitySearchMapper
import app.charity3.CharitySearchApi
import app.database.AppDatabaseWrapper
import app.cytera.impl.SelmeTroRepository
import app.module2.GetSelviVikStatusUseCase
import app.module2.MarkAllSelviVikActivatedUseCase
import app.nutriscore.NutriScoreProgressMapper
import app.nutriscore.ProfileHeaderMapper
import app.nutriscore.profile.AlternativesUseCaseHolder
import app.nutriscore.profile.LoadAlternativesUseCase
import app.offers.mapping.ZenreTorTeaserMapper
import app.platform.StringProvider
import app.storage.KeyValueStorage
import app.additionaldetails.CheckoutRepositoryWrapper
import assurance.bridge.SummaryResultHandler
import checkout3.CheckoutService
import company.data2.CompanyNavigator
import datetime.DateParser
import loyalty2.ValidationExceptionMapper
import navigation.link.NavigationHandler
import offers.voucher.burn.MarkVoucherActivatedUseCase
import offers.voucher.burn.VoucherActivatedMapper
import onboarding.MarkTransitionFlowScreenShownUseCase
import personal.offers.mapping.ActivatedOfferMapper
import retrofit2.Retrofit
import pelmeto.WebNavigator
import welcome2.ServerErrorMessageResolver
import javax.inject.Provider
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Builds the dependency selected by [factoryId] from the single wrapped [provider].
 */
class DependencyFactory(
    val provider: Provider<*>,
    val factoryId: Int,
) : Factory<Any> {

    /**
     * If the provider yields a value of the wrong type, the as cast throws ClassCastException. For
     * example, with factoryId 7 the value must be a DateParser, which is passed to a new
     * ZenreTorTeaserMapper.
     */
    override fun get(): Any = when (factoryId) {
        0 -> UpdateLoyaltyLevelUseCase(provider.get() as LoyaltyRepository)
        1 -> CharitySearchMapper(provider.get() as StringProvider)
        // Retrofit.create returns a generated implementation of the CharitySearchApi interface,
        // backed by that Retrofit instance.
        2 -> (provider.get() as Retrofit).create(CharitySearchApi::class.java)
        3 -> MarkVoucherActivatedUseCase(provider.get() as VoucherActivatedMapper)
        4 -> AccountFlowRepository(provider.get() as KeyValueStorage)
        5 -> MarkTransitionFlowScreenShownUseCase(provider.get() as FlowStateSource)
        6 -> ValidationExceptionMapper(provider.get() as StringProvider)
        7 -> ZenreTorTeaserMapper(provider.get() as DateParser)
        8 -> GetSelviVikStatusUseCase(provider.get() as SelmeTroRepository)
        9 -> MarkAllSelviVikActivatedUseCase(provider.get() as ActivatedOfferMapper)
        // Ids 1, 6, 10, 20 and 21 all expect the provider to yield a StringProvider.
        10 -> ServerErrorMessageResolver(provider.get() as StringProvider)
        // Ids 11, 12, 14, 15 and 16 hand the DAO to Preconditions.checkNotNull before returning it.
        11 -> (provider.get() as AppDatabase).getStockDao().also { Preconditions.checkNotNull(it) }
        12 -> (provider.get() as AppDatabase).getCmsDao().also { Preconditions.checkNotNull(it) }
        // Unlike the neighbouring DAO branches, id 13 wraps the whole database instead of taking a
        // DAO from it.
        13 -> AppDatabaseWrapper(provider.get() as AppDatabase)
        14 -> (provider.get() as AppDatabase).getCartEntryDao().also { Preconditions.checkNotNull(it) }
        15 -> (provider.get() as AppDatabase).getProductDataSource().also { Preconditions.checkNotNull(it) }
        16 -> (provider.get() as AppDatabase).getProductDao().also { Preconditions.checkNotNull(it) }
        17 -> SummaryResultHandler(provider.get() as NavigationHandler)
        18 -> FetchCartMapper(provider.get() as FetchCartProcessor)
        19 -> AlternativesUseCaseHolder(provider.get() as LoadAlternativesUseCase)
        20 -> ProfileHeaderMapper(provider.get() as StringProvider)
        21 -> NutriScoreProgressMapper(provider.get() as StringProvider)
        22 -> ProposePackageDataUseCase(provider.get() as ProposePackageDataProcessor)
        // Ids 23 to 25 share the CartRepository input and differ only in the object built around
        // it.
        23 -> CartLookupUseCase(provider.get() as CartRepository)
        24 -> CartObservableUseCase(provider.get() as CartRepository)
        25 -> CartItemLookupMapper(provider.get() as CartRepository)
        26 -> CheckoutRepositoryWrapper(provider.get() as CheckoutService)
        27 -> CompanyNavigator(provider.get() as WebNavigator)
        // Id 28 and every unmatched id, including negatives and values above 28, read an
        // AddressRepository. Only 28 yields AddressFetchUseCase; every other unmatched id yields
        // ManageAddressUseCase.
        28 -> AddressFetchUseCase(provider.get() as AddressRepository)
        else -> ManageAddressUseCase(provider.get() as AddressRepository)
    }

    /**
     * Only ids 23 to 25 have named helpers here; any other id needs the constructor.
     */
    companion object {
        /**
         * JvmStatic lets Java callers use these as static methods on DependencyFactory, not only
         * through Companion.
         */
        @JvmStatic
        fun createFactory23(provider: Provider<*>): DependencyFactory =
            DependencyFactory(provider, 23)

        @JvmStatic
        fun createFactory24(provider: Provider<*>): DependencyFactory =
            DependencyFactory(provider, 24)

        @JvmStatic
        fun createFactory25(provider: Provider<*>): DependencyFactory =
            DependencyFactory(provider, 25)
    }
}
