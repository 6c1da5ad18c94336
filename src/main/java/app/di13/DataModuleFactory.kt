/*
 * Builds one of nine kinds of object on each get call, chosen by the caseIndex fixed at
 * construction. Indexes 0 to 7 select a case, and any other value, negative ones included, builds
 * a DownloadPdfSource. Every case casts module and both provider values to the types it expects,
 * so a factory built with mismatched arguments fails with ClassCastException only when get runs.
 * Nothing is kept between calls: each get reads both providers again and runs the case's
 * construction.
 */
package app.di13

import android.app.DownloadManager
import android.content.Context
import common.CommonUtils
import app.account.UserRepository
import app.checkout.CodeRedirectRule
import app.checkout.RedirectionChain
import app.checkout5.DeepRedirectionUseCase
import cart.factory.ListUtils
import app.data2.TaggedLogger
import app.di14.NetworkModule
import app.inject.download.DownloadModule
import app.inject.instances.ContentMatcher
import app.nutriscore.ScoreSummaryMapper
import app.nutriscore.profile.NutriProfileSummaryUseCase
import app.presenters.NutriScoreRepository
import retrofit2.converter.gson.GsonConverterFactory
import app.perf.log.SharedUtils
import app.publication.DownloadPdfSource
import app.user.ClearLoginStateUseCase
import savings4.SavingsRepository
import velladex.EmptiesRequestUseCase
import authorization.AuthCache
import browser.BrowserModule
import checkout3.CheckoutService
import com.google.gson.Gson
import empties3.EmptiesRepository
import app.cart4.CartRepository
import javax.inject.Provider
import utils.StringUtils
import dagger.internal.Factory
import preferences.SharedPreferencesStore
import usecases.UseCaseModule
import retrofit2.Retrofit
import pelmeto.CustomTabsConfig
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import be.dralera.data.savings.data.network.retrofit.SavingsApi
import ag.SavingsErrorHandler

/**
 * firstProvider and secondProvider supply the two inputs of the chosen case, in that order. The
 * types they must yield depend on caseIndex.
 */
class DataModuleFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val caseIndex: Int
) : Factory<Any> {
    override fun get():Any? {
        return when(caseIndex) {
            0 -> {
                val module = module as StringUtils
                val first = firstProvider.get() as Context
                val second = secondProvider.get() as String
                // The preferences file name is the injected string plus a fixed suffix. With "x"
                // it is xUnsecuredPrefsStore, opened in private mode.
                val prefsFilename = "${second}UnsecuredPrefsStore"

                // The !! turns a null result from getSharedPreferences into a NullPointerException
                // here, rather than passing null into SharedPreferencesStore.
                val prefs = first.getSharedPreferences(prefsFilename, Context.MODE_PRIVATE)!!
                SharedPreferencesStore(prefs)
            }
            1 -> (module as BrowserModule).let {
                CustomTabsConfig(firstProvider.get() as Context, secondProvider.get() as TaggedLogger)
            }
            2 -> {
                val module = module as NetworkModule
                val callFactory = firstProvider.get() as OkHttpClient
                // Inside this case, secondProvider names the Gson value and shadows the provider
                // property, so the converter below gets the Gson, not the provider.
                val secondProvider = secondProvider.get() as Gson

                // The client uses a fixed base URL and the given OkHttpClient for calls, returns
                // RxJava 2 types from service methods, and parses bodies with the given Gson. A
                // new client is built on every get.
                Retrofit.Builder().apply {
                    baseUrl("https://maps.googleapis.com/")
                    callFactory(callFactory)
                    addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    addConverterFactory(
                        GsonConverterFactory.create(
                            secondProvider
                        )
                    )
                }.build() }
            3 -> (module as CommonUtils).let {
                val orderDetailsStepCheck = firstProvider.get() as ContentMatcher
                val checkoutRepository = secondProvider.get() as CheckoutService
                val steps = ListUtils.listOf(orderDetailsStepCheck)
                // The redirection chain holds a single step, the ContentMatcher from the first
                // provider, with a CodeRedirectRule built from the fixed arguments 0 and 1. The
                // CheckoutService goes to the use case beside the chain.
                DeepRedirectionUseCase(RedirectionChain(steps, CodeRedirectRule(0, 1)), checkoutRepository)
            }
            4 -> (module as UseCaseModule).let {
                ClearLoginStateUseCase(
                    firstProvider.get() as UserRepository,
                    secondProvider.get() as AuthCache
                )
            }
            5 -> (module as StringUtils).let { SavingsRepository(firstProvider.get() as SavingsApi,secondProvider.get() as SavingsErrorHandler) }
            6 -> (module as SharedUtils).let { NutriProfileSummaryUseCase(firstProvider.get() as NutriScoreRepository, secondProvider.get() as ScoreSummaryMapper) }
            7 -> (module as CommonUtils).let {
                EmptiesRequestUseCase(
                    firstProvider.get() as EmptiesRepository,
                    secondProvider.get() as CartRepository)
            }
            else -> { (module as DownloadModule).let {
                // Reached for every caseIndex outside 0 to 7, such as 8 or -1. The module must be
                // a DownloadModule, or the cast throws.
                DownloadPdfSource(
                    firstProvider.get() as DownloadManager,
                    secondProvider.get() as OkHttpClient)
            }
            }
        }
    }
}
