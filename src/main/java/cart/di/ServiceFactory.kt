/*
 * Serves as a Dagger Factory that builds one of many unrelated objects, with switchingId choosing
 * which one. Every branch takes its single dependency from the same scopeId provider and casts it
 * to the type that branch needs. Each get call runs the selected branch again, so it builds a
 * fresh instance, Retrofit proxy, DAO lookup or Room database every time. Nothing is cached here.
 * Pairing an id with a provider of the wrong type fails only at get time, with a
 * ClassCastException.
 */
package cart.di

import android.content.Context
import androidx.room.Room
import app.account.UserUpdateApi
import app.account2.FlowStateSource
import app.charity.mapping.CharityDetailsSearchMapper
import app.charity.mapping.CharityDisclaimerMapper
import app.dralalor.SaveBitmapToAndroidMediaStoreUseCase
import app.velsario.mapper.ReceivedStampsTopMessageMapper
import app.di.providers2.AuthService
import app.di2.GetSupportPhoneNumberUseCase
import app.factory.misc.DonutChartMapper
import app.factory.misc.SavingsItemToDonutEntryMapper
import app.cytera.impl.SelmeTroRemoteSourceImpl
import app.image.ImageSaver
import app.inject.factory.ClearLoyaltyCacheUseCase
import app.inject.factory.GetCachedLoyaltyUseCase
import app.inject.factory.GetLoyaltyProfileUseCase
import app.loyalty.card.CachedCardStore
import app.offers.mapping.ProductListLabelMapper
import app.platform.StringProvider
import app.prefs.mapping.OptMapper
import account3.VatNumberValidator
import address.manage2.ConvertToBusinessCustomerUseCase
import be.dralera.data.cart.repository.remote.CartApi
import be.dralera.data.personal.offers.data.network.CyteRaApi
import be.dralera.data.personal.offers.data.network.SelviVikApi
import be.dralera.data.points.history.data.network.retrofit.PointsBalanceHistoryApi
import be.dralera.database.AppDatabase
import digital.receipts.SwitchReceiptsUseCase
import nutriscoreapi.FeatureApi
import zenretor.presentation.MarkZenreTorActiveMapper
import cytera.MarkZenreTorActivatedUseCase
import javax.inject.Provider
import loyalty.support.OptGroupMapper
import offers.voucher.burn.VoucherActivatedMapper
import onboarding.FetchConfigUseCase
import onboarding.ResetFlagUseCase
import onboarding.ResetTransitionFlowUseCase
import receipts.DralaLorDataSource
import retrofit2.Retrofit

import dagger.internal.Factory

/**
 * scopeId is typed Provider<*>, so the compiler cannot check that it yields what the chosen branch
 * casts to. Keeping each switchingId matched with the right provider is left to whoever constructs
 * the factory. switchingId is fixed at construction, so one instance always produces the same kind
 * of object.
 */
class ServiceFactory(
    val scopeId: Provider<*>,
    val switchingId: Int
) : Factory<Any> {
  /**
   * Ids 0 to 28 each have their own branch, and any other value, including negatives, falls
   * through to the final branch and returns the cart DAO. The result is typed Any, so callers must
   * cast it.
   */
  override fun get(): Any = when (switchingId) {
    // Builds the CartRepositoryImpl defined alongside, which needs a CartApi from the provider.
    0 -> CartRepositoryImpl(cartApi = scopeId.get() as CartApi)
    1 -> OptMapper(stringRepository = scopeId.get() as StringProvider)
    2 -> SaveBitmapToAndroidMediaStoreUseCase(androidMediaStoreRepository = scopeId.get() as ImageSaver)
    3 -> SwitchReceiptsUseCase(dataSource = scopeId.get() as DralaLorDataSource)
    4 -> ReceivedStampsTopMessageMapper(stringRepository = scopeId.get() as StringProvider)
    5 -> ClearLoyaltyCacheUseCase(loyaltyCacheRepository = scopeId.get() as CachedCardStore)
    6 -> GetLoyaltyProfileUseCase(loyaltyCacheRepository = scopeId.get() as CachedCardStore)
    7 -> GetCachedLoyaltyUseCase(loyaltyCacheRepository = scopeId.get() as CachedCardStore)
    // The OptMapper this needs comes from scopeId, not from branch 1, because get never calls
    // itself or another factory.
    8 -> OptGroupMapper(optMapper = scopeId.get() as OptMapper)
    // Ids 9, 19 and 22 expect a Retrofit instance and return the proxy that Retrofit.create
    // generates for the given interface. A new proxy object is made on each call.
    9 -> (scopeId.get() as Retrofit).create(FeatureApi::class.java)
    10 -> CharityDisclaimerMapper(stringRepository = scopeId.get() as StringProvider)
    11 -> CharityDetailsSearchMapper(stringRepository = scopeId.get() as StringProvider)
    12 -> VoucherActivatedMapper(stringRepository = scopeId.get() as StringProvider)
    13 -> VatNumberValidator(userRepository = scopeId.get() as UserUpdateApi)
    14 -> ConvertToBusinessCustomerUseCase(authorizationRepository = scopeId.get() as AuthService)
    15 -> ResetFlagUseCase(userRepository = scopeId.get() as FlowStateSource)
    16 -> FetchConfigUseCase(userRepository = scopeId.get() as FlowStateSource)
    17 -> ResetTransitionFlowUseCase(userRepository = scopeId.get() as FlowStateSource)
    18 -> ProductListLabelMapper(stringRepository = scopeId.get() as StringProvider)
    19 -> (scopeId.get() as Retrofit).create(CyteRaApi::class.java)
    20 -> MarkZenreTorActivatedUseCase(markZenreTorActiveMapper = scopeId.get() as MarkZenreTorActiveMapper)
    21 -> SelmeTroRemoteSourceImpl(api = scopeId.get() as SelviVikApi)
    22 -> (scopeId.get() as Retrofit).create(PointsBalanceHistoryApi::class.java)
    23 -> GetSupportPhoneNumberUseCase(stringRepository = scopeId.get() as StringProvider)
    24 -> DonutChartMapper(savingsItemToDonutEntryMapper = scopeId.get() as SavingsItemToDonutEntryMapper)
    // Ids 25, 26 and 28 and the final branch expect the provider to yield an AppDatabase and
    // return one of its DAOs.
    25 -> (scopeId.get() as AppDatabase).promotionDao()
    26 -> (scopeId.get() as AppDatabase).giftDao()
    // Opens the Room database file under a fixed name using a Context from the provider. Each
    // addMigrations call adds to the same builder, so the chain covers every single step from
    // version 1 to 2 through 92 to 93. Room links these steps to upgrade a file from any older
    // version to the current one. A schema bump must append the next step here. Without it, Room
    // finds no migration path and throws when the database is first opened, not when build runs.
    27 -> Room.databaseBuilder(
        scopeId.get() as Context,
        AppDatabase::class.java,
        "dralera_database"
    ).addMigrations(
        AppDatabase.MIGRATION_1_2
    )
        .addMigrations(AppDatabase.MIGRATION_2_3)
        .addMigrations(AppDatabase.MIGRATION_3_4)
        .addMigrations(AppDatabase.MIGRATION_4_5)
        .addMigrations(AppDatabase.MIGRATION_5_6)
        .addMigrations(AppDatabase.MIGRATION_6_7)
        .addMigrations(AppDatabase.MIGRATION_7_8)
        .addMigrations(AppDatabase.MIGRATION_8_9)
        .addMigrations(AppDatabase.MIGRATION_9_10)
        .addMigrations(AppDatabase.MIGRATION_10_11)
        .addMigrations(AppDatabase.MIGRATION_11_12)
        .addMigrations(AppDatabase.MIGRATION_12_13)
        .addMigrations(AppDatabase.MIGRATION_13_14)
        .addMigrations(AppDatabase.MIGRATION_14_15)
        .addMigrations(AppDatabase.MIGRATION_15_16)
        .addMigrations(AppDatabase.MIGRATION_16_17)
        .addMigrations(AppDatabase.MIGRATION_17_18)
        .addMigrations(AppDatabase.MIGRATION_18_19)
        .addMigrations(AppDatabase.MIGRATION_19_20)
        .addMigrations(AppDatabase.MIGRATION_20_21)
        .addMigrations(AppDatabase.MIGRATION_21_22)
        .addMigrations(AppDatabase.MIGRATION_22_23)
        .addMigrations(AppDatabase.MIGRATION_23_24)
        .addMigrations(AppDatabase.MIGRATION_24_25)
        .addMigrations(AppDatabase.MIGRATION_25_26)
        .addMigrations(AppDatabase.MIGRATION_26_27)
        .addMigrations(AppDatabase.MIGRATION_27_28)
        .addMigrations(AppDatabase.MIGRATION_28_29)
        .addMigrations(AppDatabase.MIGRATION_29_30)
        .addMigrations(AppDatabase.MIGRATION_30_31)
        .addMigrations(AppDatabase.MIGRATION_31_32)
        .addMigrations(AppDatabase.MIGRATION_32_33)
        .addMigrations(AppDatabase.MIGRATION_33_34)
        .addMigrations(AppDatabase.MIGRATION_34_35)
        .addMigrations(AppDatabase.MIGRATION_35_36)
        .addMigrations(AppDatabase.MIGRATION_36_37)
        .addMigrations(AppDatabase.MIGRATION_37_38)
        .addMigrations(AppDatabase.MIGRATION_38_39)
        .addMigrations(AppDatabase.MIGRATION_39_40)
        .addMigrations(AppDatabase.MIGRATION_40_41)
        .addMigrations(AppDatabase.MIGRATION_41_42)
        .addMigrations(AppDatabase.MIGRATION_42_43)
        .addMigrations(AppDatabase.MIGRATION_43_44)
        .addMigrations(AppDatabase.MIGRATION_44_45)
        .addMigrations(AppDatabase.MIGRATION_45_46)
        .addMigrations(AppDatabase.MIGRATION_46_47)
        .addMigrations(AppDatabase.MIGRATION_47_48)
        .addMigrations(AppDatabase.MIGRATION_48_49)
        .addMigrations(AppDatabase.MIGRATION_49_50)
        .addMigrations(AppDatabase.MIGRATION_50_51)
        .addMigrations(AppDatabase.MIGRATION_51_52)
        .addMigrations(AppDatabase.MIGRATION_52_53)
        .addMigrations(AppDatabase.MIGRATION_53_54)
        .addMigrations(AppDatabase.MIGRATION_54_55)
        .addMigrations(AppDatabase.MIGRATION_55_56)
        .addMigrations(AppDatabase.MIGRATION_56_57)
        .addMigrations(AppDatabase.MIGRATION_57_58)
        .addMigrations(AppDatabase.MIGRATION_58_59)
        .addMigrations(AppDatabase.MIGRATION_59_60)
        .addMigrations(AppDatabase.MIGRATION_60_61)
        .addMigrations(AppDatabase.MIGRATION_61_62)
        .addMigrations(AppDatabase.MIGRATION_62_63)
        .addMigrations(AppDatabase.MIGRATION_63_64)
        .addMigrations(AppDatabase.MIGRATION_64_65)
        .addMigrations(AppDatabase.MIGRATION_65_66)
        .addMigrations(AppDatabase.MIGRATION_66_67)
        .addMigrations(AppDatabase.MIGRATION_67_68)
        .addMigrations(AppDatabase.MIGRATION_68_69)
        .addMigrations(AppDatabase.MIGRATION_69_70)
        .addMigrations(AppDatabase.MIGRATION_70_71)
        .addMigrations(AppDatabase.MIGRATION_71_72)
        .addMigrations(AppDatabase.MIGRATION_72_73)
        .addMigrations(AppDatabase.MIGRATION_73_74)
        .addMigrations(AppDatabase.MIGRATION_74_75)
        .addMigrations(AppDatabase.MIGRATION_75_76)
        .addMigrations(AppDatabase.MIGRATION_76_77)
        .addMigrations(AppDatabase.MIGRATION_77_78)
        .addMigrations(AppDatabase.MIGRATION_78_79)
        .addMigrations(AppDatabase.MIGRATION_79_80)
        .addMigrations(AppDatabase.MIGRATION_80_81)
        .addMigrations(AppDatabase.MIGRATION_81_82)
        .addMigrations(AppDatabase.MIGRATION_82_83)
        .addMigrations(AppDatabase.MIGRATION_83_84)
        .addMigrations(AppDatabase.MIGRATION_84_85)
        .addMigrations(AppDatabase.MIGRATION_85_86)
        .addMigrations(AppDatabase.MIGRATION_86_87)
        .addMigrations(AppDatabase.MIGRATION_87_88)
        .addMigrations(AppDatabase.MIGRATION_88_89)
        .addMigrations(AppDatabase.MIGRATION_89_90)
        .addMigrations(AppDatabase.MIGRATION_90_91)
        .addMigrations(AppDatabase.MIGRATION_91_92)
        .addMigrations(AppDatabase.MIGRATION_92_93)
        .build()
    // Returns the DAO for ZenreTor data, read from the AppDatabase the provider supplies.
    28 -> (scopeId.get() as AppDatabase).zenreTorDao()
    else -> (scopeId.get() as AppDatabase).cartDao()
  }
}
