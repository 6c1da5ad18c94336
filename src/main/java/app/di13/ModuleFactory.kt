/*
 * Builds one of eight kinds of object on each get call, with the case fixed by caseIndex at
 * construction. Indexes 0 to 6 select a case, and every other value builds an EmptiesRepository.
 * Each case casts module and both provider values to the types it expects, so wrong arguments
 * throw ClassCastException only once get runs. The factory keeps no result and reads both
 * providers again on every call.
 */
package app.di13

import android.content.Context
import common.CommonUtils
import app.account.UserRepository
import app.account2.EmailRepository
import app.cart.facade.CartRepository
import app.callables2.ConfigurationRepository
import app.cart3.FetchCartUseCase
import cart.factory.ListUtils
import app.data2.ErrorMapper
import app.di14.NetworkModule
import app.digitalwallet.usecase.GetDigitalWalletHistoryUseCase
import app.digitalwallet2.DigitalWalletHistoryMapper
import retrofit2.converter.gson.GsonConverterFactory
import app.network.rx.ApiOperations
import app.perf.log.SharedUtils
import app.storage.KeyValueStorageImpl
import app.userprefs.LoadSelroRelUseCase
import authentication2.UidExistsApi
import authorization.AuthCache
import benefits.BenefitAvailabilityUseCase
import benefits2.LoyaltyBenefitsProvider
import be.dralera.data.comm.pref.data.repository.SelroRelRepository
import be.dralera.feature.ibiza.empties.data.network.retrofit.IbizaEmptiesApi
import com.google.gson.Gson
import empties3.EmptiesRepository
import javax.inject.Provider
import dagger.internal.Factory
import securestorage.SecureLock
import securestorage.SecureStore
import usecases.UseCaseModule
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient

class ModuleFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val caseIndex: Int
) : Factory<Any> {
    override fun get():Any? {
        return when(caseIndex) {
            0 -> {
                val module = module as CommonUtils
                val first = firstProvider.get() as Context
                val second = secondProvider.get() as String

                // All three names come from the injected string. For "x", the file is
                // xSecuredPrefsStore, the key prefix is xSecuredPrefsStorekeyPrefix, and the seed
                // is the UTF-8 bytes of xSecuredSeedData.
                val prefsFilename = "${second}SecuredPrefsStore"
                val prefsKey = "${prefsFilename}keyPrefix"
                val seedData = "${second}SecuredSeedData".toByteArray(Charsets.UTF_8)
                // A new SecureLock is made on each call and handed to createStore.
                val secureLock = SecureLock()

                // The store is set up by the static createStore call and then read back through
                // the static getStore, rather than being returned by createStore.
                // KeyValueStorageImpl wraps whatever getStore gives.
                SecureStore.createStore(first, prefsFilename, prefsKey, seedData, secureLock)
                val prefs = SecureStore.getStore()
                KeyValueStorageImpl(prefs)
            }
            1 -> {
                val module = module as NetworkModule
                val callFactory = firstProvider.get() as OkHttpClient
                // Here secondProvider names the Gson value, shadowing the provider property for
                // the rest of this case.
                val secondProvider = secondProvider.get() as Gson

                // Builds a Retrofit client on a fixed base URL, with the given OkHttpClient,
                // RxJava 2 call adapters and a converter using the given Gson. Each get builds a
                // new one.
                Retrofit.Builder().apply {
                    baseUrl("https://d.eu.criteo.com/")
                    callFactory(callFactory)
                    addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    addConverterFactory(
                        GsonConverterFactory.create(
                            secondProvider
                        )
                    )
                }.build()
            }
            // The first provider must yield AuthCache and the second SelroRelRepository.
            2 -> (module as CommonUtils).let { LoadSelroRelUseCase(firstProvider.get() as AuthCache, secondProvider.get() as SelroRelRepository) }
            3 -> (module as UseCaseModule).let {
                GetDigitalWalletHistoryUseCase(
                    firstProvider.get() as ApiOperations,
                    secondProvider.get() as DigitalWalletHistoryMapper
                )
            }
            4 -> {  (module as UseCaseModule).let { EmailRepository(firstProvider.get() as UidExistsApi, secondProvider.get() as ErrorMapper) } }
            5 -> (module as ListUtils).let { FetchCartUseCase(firstProvider.get() as CartRepository, secondProvider.get() as ConfigurationRepository) }
            // Any caseIndex other than 0 to 6, such as 7, falls to the branch after this one,
            // which needs a CommonUtils module.
            6 -> (module as SharedUtils).let { BenefitAvailabilityUseCase(firstProvider.get() as LoyaltyBenefitsProvider, secondProvider.get() as UserRepository) }
            else -> { (module as CommonUtils).let { EmptiesRepository(firstProvider.get() as IbizaEmptiesApi, secondProvider.get() as ErrorMapper) }
            }
        }
    }
}
