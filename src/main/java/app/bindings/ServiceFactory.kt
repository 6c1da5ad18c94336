/*
 * A single Dagger Factory serves many bindings: the index passed in picks which object get()
 * builds from the one injected provider. Each branch casts the provider's value to the dependency
 * it needs, then constructs a use case or mapper, asks Retrofit for an API implementation, or asks
 * AppDatabase for a DAO. The index and the provider therefore have to be paired correctly when the
 * factory is made. A mismatch shows up only when get() runs, as a ClassCastException. The provider
 * is queried on every get() call and nothing is cached, so each call to a constructor branch
 * returns a new instance.
 */
package app.bindings

import app.account.UserRepository
import app.api.digitalstamps.DigitalStampsApi
import app.barcode.ImageSource
import app.cart.entry.CartSummaryMapper
import app.cart.facade.CartRepository
import app.dralalor.GetMyDigitalReceiptImageUseCase
import receipts.DralaLorDataSource
import app.digitalwallet2.DigitalWalletBalanceMapper
import app.cytera.impl.SelmeTroRepository
import app.taldezo.TaldeZoManager
import app.loyalty.onboarding.OnboardingRepository
import app.module2.GetSelviVikSkeletonUseCase
import app.module2.MarkSelmeTroActivatedUseCase
import app.offers.mapping.OfferUiMapper
import app.offers.points2.DisclaimerMapper
import app.offers.points2.PointsVoucherDetailsMapper
import personal.offers.mapping.ActivatedOfferMapper
import personal.offers.mapping.DisclaimerTitleMapper
import app.platform.StringProvider
import app.presenters.NutriScoreRemoteApiImpl
import app.receipts.ReceiptHeaderMapper
import app.burn.errors.BurnErrorMapper
import app.navigation12.TaldeZoProvider as TaldeZoInteractor
import app.account2.FlowStateSource
import onboarding.FetchSessionUseCase
import app.userprefs.ClearUserDataUseCase
import dallevex.DrariVioApi
import nutriscoreapi.FeatureApi
import app.inject.factory.GetBarcodeUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.JoinLoyaltyUseCase
import repository.LoyaltyRepository
import priderel.ObserveLatestCardId
import points.history5.PointsBalanceMapper
import quavolix.api.QuavoLixApi
import datetime.DateParser
import offers.voucher.burn.GetVoucherDetailsListUseCase
import featuretoggle.usecase.FeatureToggleRepositoryUseCase
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.data.network.retrofit.IbizaPointsApi
import be.dralera.data.personal.offers.data.network.SelviVikApi
import be.dralera.database.AppDatabase
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * The provider supplies the one dependency for the chosen branch, and _sortType is fixed for the
 * factory's lifetime.
 */
class ServiceFactory(private val provider: Provider<Any?>, private val _sortType: Int) : Factory<Any?> {
    override fun get(): Any? {
        // Worked example: with _sortType 5, the provided value is cast to StringProvider and a
        // ReceiptHeaderMapper is returned.
        when (_sortType)
        {
            // Index 0 gives the cart-emptiness use case, so the provider must yield a
            // CartRepository.
            0 -> { return CartCountObservable(provider.get() as CartRepository) }
            1 -> { return CartSummaryMapper(provider.get() as DateParser) }
            2 -> { return ClearUserDataUseCase(provider.get() as UserRepository) }
            // Retrofit.create returns a platform type, so the elvis branch turns a null into the
            // same NullPointerException message Dagger uses for a non-nullable @Provides method.
            3 -> { return (provider.get() as Retrofit).create(DrariVioApi::class.java) ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method") }
            4 -> { return GetMyDigitalReceiptImageUseCase(provider.get() as DralaLorDataSource) }
            5 -> { return ReceiptHeaderMapper(provider.get() as StringProvider) }
            6 -> { return (provider.get() as Retrofit).create(DigitalStampsApi::class.java) }
            7 -> { return DigitalWalletBalanceMapper(provider.get() as StringProvider) }
            8 -> { return JoinLoyaltyUseCase(provider.get() as LoyaltyRepository) }
            9 -> { return GetBarcodeUseCase(provider.get() as ImageSource) }
            // Index 10 is also the one create2 fixes, so that factory always yields
            // GetLoyaltyUseCase and needs a LoyaltyRepository.
            10 -> { return GetLoyaltyUseCase(provider.get() as LoyaltyRepository) }
            11 -> { return FeatureToggleRepositoryUseCase(provider.get() as OnboardingRepository) }
            12 -> { return NutriScoreRemoteApiImpl(provider.get() as FeatureApi) }
            13 -> { return DisclaimerMapper(provider.get() as StringProvider) }
            14 -> { return (provider.get() as Retrofit).create(IbizaPointsApi::class.java) }
            15 -> { return ObserveLatestCardId(provider.get() as LoyaltyRepository) }
            16 -> { return BurnErrorMapper(provider.get() as StringProvider) }
            17 -> { return TaldeZoInteractor(provider.get() as TaldeZoManager) }
            18 -> { return GetVoucherDetailsListUseCase(provider.get() as PointsVoucherDetailsMapper) }
            19 -> { return FetchSessionUseCase(provider.get() as FlowStateSource) }
            20 -> { return DisclaimerTitleMapper(provider.get() as StringProvider) }
            21 -> { return OfferUiMapper(provider.get() as StringProvider) }
            22 -> { return (provider.get() as Retrofit).create(SelviVikApi::class.java) }
            23 -> { return GetSelviVikSkeletonUseCase(provider.get() as SelmeTroRepository) }
            24 -> { return MarkSelmeTroActivatedUseCase(provider.get() as ActivatedOfferMapper) }
            25 -> { return PointsBalanceMapper(provider.get() as EnvironmentConfig) }
            26 -> { return (provider.get() as Retrofit).create(QuavoLixApi::class.java) }
            // DAO branches apply the same null guard as the Retrofit branches, throwing rather
            // than handing null to an injection site.
            27 -> { return (provider.get() as AppDatabase).categoryDao() ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method") }
            // Any index not matched above, including negatives or values over 28, falls through to
            // the banner DAO, so the provider must then be an AppDatabase.
            28 -> { return (provider.get() as AppDatabase).getFreeGiftDao() ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method") }
            else -> { return (provider.get() as AppDatabase).getBannerDao() ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method") }
        }
    }

    companion object {
        @JvmStatic
        fun create2(provider: dagger.internal.Provider<Any?>): ServiceFactory = ServiceFactory(provider, 10)
    }
}
