/*
 * Builds either the app's HTTP client or a CartProductsManager, depending on which public
 * constructor created the factory. Both constructors feed one private constructor with an index
 * and twenty provider slots. The network constructor sets index 0 and fills the slots with
 * interceptors and client settings; the cart constructor sets index 1 and reuses the same slots,
 * by position, for cart, session and product use cases. get() switches on the index and casts each
 * slot back to the type its branch expects, so slot names describe their contents only in the
 * network case.
 */
package app.di14

import authorization.AuthorizationInterceptor
import be.dralera.core.data.network.interceptor.http.errors.logging.HttpErrorsLoggingInterceptor
import botprotection.BotProtectionInterceptor
import cart.GetFetchCartFlowUseCase
import cart.GetFetchCartUseCase
import cart.ListMapper
import cartproducts.CartProductsManager
import cartproducts.GetRemoveProductUseCase
import cartproducts.RemoveProductUseCase
import carthelpers.UserCartHelper
import com.facebook.stetho.okhttp3.StethoInterceptor
import configuration.LoadConfigurationUseCase
import featureconfig.FeatureConfigFlowUseCase
import httpclient.Authenticator
import httpclient.CertificatePinner
import httpclient.ConnectionSpec
import httpclient.CookieJar
import httpclient.HttpCache
import httpclient.HttpClient
import httplogging.LoggingInterceptor
import inject.Factory
import inject.InstanceProvider
import inject.SetProvider
import interceptors.AccessInterceptor
import interceptors.CanaryModeInterceptor
import interceptors.DefaultHeadersInterceptor
import interceptors.GzipResponseInterceptor
import interceptors.LanguageInterceptor
import interceptors.PerformanceHeadersInterceptor
import interceptors.TimeOutInterceptor
import javax.inject.Provider
import login.CheckLoginStateUseCase
import networkevents.EventsListenerFactory
import omniture.OmnitureInterceptor
import product.PriceFormatter
import product.ProposeCartProductsListFlowUseCase
import product.ProposeCartProductsListUseCase
import product.ProposedProductsDataManager
import rating.AvgRatingCalculator
import rating.AvgRatingCalculatorFactory
import services.CheckFastDeliveryExpressAvailabilityUseCase
import services.GiftCardsUseCase
import services.ServicesRepository
import services.ServicesRepositoryFactory
import session.GetSessionUseCase
import session.SessionMapper
import app.session.StartSessionUseCase
import sync.SyncDataUseCase

/**
 * Private so index and slot contents can only be paired through the two constructors below; module
 * holds a NetworkModule for index 0 and a ServicesRepositoryFactory for index 1.
 */
public class NetworkServiceFactory private constructor(
    public val index: Int,
    public val module: Any,
    public val gzipResponseInterceptor: Provider<*>,
    public val cache: Provider<*>,
    public val loggingInterceptor: Provider<*>,
    public val authorizationInterceptor: Provider<*>,
    public val languageInterceptor: Provider<*>,
    public val stethoInterceptor: Provider<*>,
    public val certificatePinner: Provider<*>,
    public val authenticator: Provider<*>,
    public val connectionSpec: Provider<*>,
    public val defaultHeadersInterceptor: Provider<*>,
    public val omnitureInterceptor: Provider<*>,
    public val canaryModeInterceptor: Provider<*>,
    public val performanceHeadersInterceptor: Provider<*>,
    public val analyticsInterceptors: Provider<*>,
    public val accessInterceptor: Provider<*>,
    public val cookieJar: Provider<*>,
    public val eventsListenerFactory: Provider<*>,
    public val httpErrorsLoggingInterceptor: Provider<*>,
    public val botProtectionInterceptor: Provider<*>,
    public val timeOutInterceptor: Provider<*>
) : Factory {

    /**
     * Cart constructor: its nineteen providers fill the slots in order except the tenth,
     * defaultHeadersInterceptor, which takes the rating calculator; impl goes into module. Adding
     * or reordering a parameter means shifting the matching cast in get()'s else branch, since
     * slots are matched purely by position.
     */
    public constructor(
        getRemoveProductUseCase: InstanceProvider<*>,
        getListMapper: InstanceProvider<*>,
        userCartHelper: InstanceProvider<*>,
        getFetchCartUseCase: InstanceProvider<*>,
        priceFormatter: InstanceProvider<*>,
        syncDataUseCase: InstanceProvider<*>,
        getSessionMapper: InstanceProvider<*>,
        getSessionUseCase: InstanceProvider<*>,
        startSessionUseCase: InstanceProvider<*>,
        checkLoginStateUseCase: InstanceProvider<*>,
        removeProductUseCase: InstanceProvider<*>,
        getFetchCartFlowUseCase: InstanceProvider<*>,
        proposeCartProductsListUseCase: InstanceProvider<*>,
        proposeCartProductsListFlowUseCase: InstanceProvider<*>,
        proposedProductsDataManager: InstanceProvider<*>,
        featureConfigFlowUseCase: InstanceProvider<*>,
        giftCardsUseCase: InstanceProvider<*>,
        loadConfigurationUseCase: InstanceProvider<*>,
        checkFastDeliveryExpressAvailabilityUseCase: InstanceProvider<*>,
        impl: ServicesRepositoryFactory
    ) : this(
        1,
        impl,
        getRemoveProductUseCase,
        getListMapper,
        userCartHelper,
        getFetchCartUseCase,
        priceFormatter,
        syncDataUseCase,
        getSessionMapper,
        getSessionUseCase,
        startSessionUseCase,
        // The rating calculator always comes from its shared factory instance.
        AvgRatingCalculatorFactory.InstanceHolder.INSTANCE,
        checkLoginStateUseCase,
        removeProductUseCase,
        getFetchCartFlowUseCase,
        proposeCartProductsListUseCase,
        proposeCartProductsListFlowUseCase,
        proposedProductsDataManager,
        featureConfigFlowUseCase,
        giftCardsUseCase,
        loadConfigurationUseCase,
        checkFastDeliveryExpressAvailabilityUseCase
    )

    /**
     * Network constructor: every argument lands in the slot of the same name;
     * analyticsInterceptors is a SetProvider, whose result get() casts to Set<*>.
     */
    public constructor(
        module: NetworkModule,
        gzipResponseInterceptor: InstanceProvider<*>,
        cache: InstanceProvider<*>,
        loggingInterceptor: InstanceProvider<*>,
        authorizationInterceptor: InstanceProvider<*>,
        languageInterceptor: InstanceProvider<*>,
        stethoInterceptor: InstanceProvider<*>,
        certificatePinner: InstanceProvider<*>,
        authenticator: InstanceProvider<*>,
        connectionSpec: InstanceProvider<*>,
        defaultHeadersInterceptor: InstanceProvider<*>,
        omnitureInterceptor: InstanceProvider<*>,
        canaryModeInterceptor: InstanceProvider<*>,
        performanceHeadersInterceptor: InstanceProvider<*>,
        analyticsInterceptors: SetProvider<*>,
        accessInterceptor: InstanceProvider<*>,
        cookieJar: InstanceProvider<*>,
        eventsListenerFactory: InstanceProvider<*>,
        httpErrorsLoggingInterceptor: InstanceProvider<*>,
        botProtectionInterceptor: InstanceProvider<*>,
        timeOutInterceptor: InstanceProvider<*>
    ) : this(
        0,
        module,
        gzipResponseInterceptor,
        cache,
        loggingInterceptor,
        authorizationInterceptor,
        languageInterceptor,
        stethoInterceptor,
        certificatePinner,
        authenticator,
        connectionSpec,
        defaultHeadersInterceptor,
        omnitureInterceptor,
        canaryModeInterceptor,
        performanceHeadersInterceptor,
        analyticsInterceptors,
        accessInterceptor,
        cookieJar,
        eventsListenerFactory,
        httpErrorsLoggingInterceptor,
        botProtectionInterceptor,
        timeOutInterceptor
    )

    /**
     * Any index other than 0 takes the cart branch; only 0 and 1 can occur, since the primary
     * constructor is private. Each branch reads its slots through get(), so a provider exception
     * or wrong-typed slot surfaces here.
     */
    override fun `get`(): Any {
        when (this.index) {
            0 -> {
                // Throws ClassCastException if the module slot doesn't hold a NetworkModule,
                // before any provider is asked for anything.
                this.module as NetworkModule
                // Each value is cast as soon as it is fetched, so the first slot with a wrong type
                // stops the build before later providers run.
                val gzipResponseInterceptor = this.gzipResponseInterceptor.get() as GzipResponseInterceptor
                val cache = this.cache.get() as HttpCache
                val loggingInterceptor = this.loggingInterceptor.get() as LoggingInterceptor
                val authorizationInterceptor = this.authorizationInterceptor.get() as AuthorizationInterceptor
                val languageInterceptor = this.languageInterceptor.get() as LanguageInterceptor
                val stethoInterceptor = this.stethoInterceptor.get() as
                        StethoInterceptor
                val certificatePinner = this.certificatePinner.get() as CertificatePinner
                val authenticator = this.authenticator.get() as Authenticator
                val connectionSpec = this.connectionSpec.get() as ConnectionSpec
                val defaultHeadersInterceptor = this.defaultHeadersInterceptor.get() as
                        DefaultHeadersInterceptor
                val omnitureInterceptor = this.omnitureInterceptor.get() as OmnitureInterceptor
                val canaryModeInterceptor = this.canaryModeInterceptor.get() as CanaryModeInterceptor
                val performanceHeadersInterceptor =
                    this.performanceHeadersInterceptor.get() as PerformanceHeadersInterceptor
                // In this branch the slot yields the set of analytics interceptors; the element
                // types aren't checked here.
                val analyticsInterceptors = this.analyticsInterceptors.get() as
                        Set<*>
                val accessInterceptor = this.accessInterceptor.get() as AccessInterceptor
                val cookieJar = this.cookieJar.get() as CookieJar
                val eventsListenerFactory = this.eventsListenerFactory.get() as
                        EventsListenerFactory
                val httpErrorsLoggingInterceptor =
                    this.httpErrorsLoggingInterceptor.get() as
                            HttpErrorsLoggingInterceptor
                val botProtectionInterceptor = this.botProtectionInterceptor.get() as
                        BotProtectionInterceptor
                val timeOutInterceptor = this.timeOutInterceptor.get() as TimeOutInterceptor
                // createClientBuilder is called on NetworkModule itself with these eleven values
                // in its parameter order: connection spec, cache, then the language,
                // default-header, omniture, canary, performance, analytics, cookie, error-logging
                // and timeout pieces.
                val builder = NetworkModule.createClientBuilder(
                    connectionSpec,
                    cache,
                    languageInterceptor,
                    defaultHeadersInterceptor,
                    omnitureInterceptor,
                    canaryModeInterceptor,
                    performanceHeadersInterceptor,
                    analyticsInterceptors,
                    cookieJar,
                    httpErrorsLoggingInterceptor,
                    timeOutInterceptor
                )
                // Authorization and bot protection are added after createClientBuilder returns,
                // authorization first; if the client runs interceptors in registration order,
                // moving these calls changes where they sit relative to the base set.
                builder.addInterceptor(authorizationInterceptor)
                // The authenticator, pinner and event listener factory are set directly on the
                // builder, not through createClientBuilder.
                builder.authenticator = authenticator
                builder.certificatePinner = certificatePinner
                builder.addInterceptor(botProtectionInterceptor)
                builder.eventListenerFactory = eventsListenerFactory
                // A new HttpClient is made from the configured builder on each get() call.
                return HttpClient(builder)
            }
            else -> {
                // Cart branch: slots are read in slot order, each cast to what the cart
                // constructor put there, e.g. the gzipResponseInterceptor slot holds the
                // remove-product use case and the cache slot the list mapper.
                val getRemoveProductUseCase =
                    this.gzipResponseInterceptor.get() as GetRemoveProductUseCase
                val getListMapper = this.cache.get() as ListMapper
                val userCartHelper = this.loggingInterceptor.get() as UserCartHelper
                val getFetchCartUseCase = this.authorizationInterceptor.get() as GetFetchCartUseCase
                val priceFormatter = this.languageInterceptor.get() as PriceFormatter
                val syncDataUseCase = this.stethoInterceptor.get() as SyncDataUseCase
                val getSessionMapper = this.certificatePinner.get() as SessionMapper
                val getSessionUseCase = this.authenticator.get() as GetSessionUseCase
                val startSessionUseCase = this.connectionSpec.get() as StartSessionUseCase
                // The defaultHeadersInterceptor slot carries the rating calculator's shared
                // factory, so its result is cast to AvgRatingCalculator.
                val avgRatingCalculator = this.defaultHeadersInterceptor.get() as AvgRatingCalculator
                val checkLoginStateUseCase =
                    this.omnitureInterceptor.get() as CheckLoginStateUseCase
                val removeProductUseCase = this.canaryModeInterceptor.get() as RemoveProductUseCase
                val getFetchCartFlowUseCase =
                    this.performanceHeadersInterceptor.get() as GetFetchCartFlowUseCase
                // The analyticsInterceptors slot holds a plain InstanceProvider in this branch, so
                // its result is a single use case, not a set.
                val proposeCartProductsListUseCase =
                    this.analyticsInterceptors.get() as ProposeCartProductsListUseCase
                val proposeCartProductsListFlowUseCase =
                    this.accessInterceptor.get() as ProposeCartProductsListFlowUseCase
                val proposedProductsDataManager = this.cookieJar.get() as ProposedProductsDataManager
                val featureConfigFlowUseCase =
                    this.eventsListenerFactory.get() as FeatureConfigFlowUseCase
                // The last three slots, httpErrorsLoggingInterceptor, botProtectionInterceptor and
                // timeOutInterceptor, hold the gift card, configuration and fast-delivery use
                // cases here.
                val giftCardsUseCase = this.httpErrorsLoggingInterceptor.get() as GiftCardsUseCase
                val loadConfigurationUseCase =
                    this.botProtectionInterceptor.get() as LoadConfigurationUseCase
                val checkFastDeliveryExpressAvailabilityUseCase =
                    this.timeOutInterceptor.get() as CheckFastDeliveryExpressAvailabilityUseCase
                // module holds the ServicesRepositoryFactory passed as impl; it is cast to
                // Provider<*> and queried last, after every slot, and its product becomes the
                // manager's final argument.
                val impl = (this.module as Provider<*>).get() as ServicesRepository
                // Arguments follow slot order with the repository appended, matching
                // CartProductsManager's parameter order; a new manager is built per call.
                return CartProductsManager(
                    getRemoveProductUseCase,
                    getListMapper,
                    userCartHelper,
                    getFetchCartUseCase,
                    priceFormatter,
                    syncDataUseCase,
                    getSessionMapper,
                    getSessionUseCase,
                    startSessionUseCase,
                    avgRatingCalculator,
                    checkLoginStateUseCase,
                    removeProductUseCase,
                    getFetchCartFlowUseCase,
                    proposeCartProductsListUseCase,
                    proposeCartProductsListFlowUseCase,
                    proposedProductsDataManager,
                    featureConfigFlowUseCase,
                    giftCardsUseCase,
                    loadConfigurationUseCase,
                    checkFastDeliveryExpressAvailabilityUseCase,
                    impl
                )
            }
        }
    }
}
