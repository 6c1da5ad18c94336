/*
 * Sets up the application process: onCreate builds the Dagger component, injects the fields below,
 * then runs one-off startup work such as feature-gated Wi-Fi initialization, an in-app message
 * fetch, analytics registration and a global RxJava error handler. The component is kept in a
 * companion property so other code can reach it through getBaseComponent, getProvisionComponent or
 * the static getter. Analytics hears from two sources: per-activity pause and resume callbacks,
 * and process-wide ON_START and ON_STOP events from ProcessLifecycleOwner, which this class
 * observes. Field injection happens inside initDaggerAppComponent, so no injected field may be
 * read before that call in onCreate.
 */
package be.dralera.core.platform

import analytics.core.AppInitializer
import analytics.core.AppLifecycleHandler
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import apimodules.ApiModule
import app.data2.ActivityLifecycleAdapter
import app.data2.LocaleUtils
import app.di13.AppComponent
import appcomponent.DaggerAppComponent
import appmodules.AppModule
import app.di14.ContextHolder
import app.di14.NetworkModule
import app.akamai.AkamaiBotProtectionManager
import app.cart3.CartRequestHandler
import com.sydalio.android.Sydalio
import com.sydalio.android.SydalioCallback
import com.facebook.stetho.Stetho
import app.async.tasks.InitialConfigPresenter
import app.async.tasks.MaintenanceStatusPresenter
import coremodules.CoreModule
import datamodules.DataModule
import app.dropin.logging.DropinLogger
import app.dropin.logging.LogTimestampSetter
import dropin.logAsync
import lanmetra.FeatureProvider
import featuremodules.FeatureModule
import app.taldezo.TaldeZoManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicBoolean
import language.LanguageInitializer
import app.module.CrashReporter
import app.module.LogSink
import app.misc.MiscUtils
import app.state4.StateFlags
import servicemodules.ServiceModule
import startup.StartupInitializer
import startup.StartupModule
import app.storage.KeyValueStorage
import tracing.ApmHooks
import uimodules.UiModule
import home2.UserInfoLoader
import common.CommonUtils
import utils.simpleClassName
import sdk.connection.SdkSession

open class DraleraApplication : BaseApplication(), SydalioCallback, LifecycleObserver {

    /**
     * Starts true so the first ON_START after launch is reported as app_launch; getAndSet flips it
     * to false on that call, so every later ON_START reports on_foreground.
     */
    private val shouldSkipForegroundEvent = AtomicBoolean(true)

    @Inject
    lateinit var remoteLog: CrashReporter

    @Inject
    lateinit var logger: LogSink

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var liveCycleTracker: ActivityLivecycleTracker

    @Inject
    lateinit var moduleInstaller: FeatureProvider

    @Inject
    lateinit var rootDetector: StateFlags

    @Inject
    lateinit var configsLoader: InitialConfigPresenter

    @Inject
    lateinit var maintenanceStatusLoader: MaintenanceStatusPresenter

    @Inject
    lateinit var userInfoConfigLoader: UserInfoLoader

    /**
     * Nullable and setter-injected, unlike the lateinit fields; initWifiConnector falls back to an
     * empty Completable when it is null.
     */
    @set:Inject
    var wifiAutoConnectorInteractor: SdkSession? = null

    @Inject
    lateinit var cartInitializer: CartRequestHandler

    @Inject
    lateinit var taldeZoManager: TaldeZoManager

    @Inject
    lateinit var akamaiBotProtectionManager: AkamaiBotProtectionManager

    @Inject
    lateinit var appLanguageLoader: LanguageInitializer

    @Inject

    lateinit var analytics: AppLifecycleHandler

    @Inject
    lateinit var notifications: AppInitializer

    @Inject
    lateinit var dropinLoggingInteractor: DropinLogger

    @Inject
    lateinit var localStorage: KeyValueStorage

    override fun attachBaseContext(base: Context) {
        // Wraps the base context before the framework attaches it, so resources resolved through
        // this application use the locale chosen by LocaleUtils.
        super.attachBaseContext(LocaleUtils.applyLocale(base))
    }

    override fun <T> getProvisionComponent(): T {
        // Unchecked cast: the caller picks T, and a type the component does not implement fails
        // with ClassCastException where the caller uses the result.
        return applicationComponent as T
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can reset the locale to the system one, so it is reapplied here
        // and Sydalio is told to refresh.
        LocaleUtils.applyLocale(this)
        Sydalio.updateLocaleSettings()
    }

    override fun onCreate() {
        ApmHooks.init(this)

        // The APM hooks and the startup initializer run before super.onCreate, ahead of the base
        // class's own setup.
        StartupInitializer.init(this)
        super.onCreate()

        // Must come before the next line and every later step, since liveCycleTracker and the
        // other lateinit fields are set only by the injection inside this call; reading them
        // earlier throws UninitializedPropertyAccessException.
        initDaggerAppComponent()
        registerActivityLifecycleCallbacks(liveCycleTracker)

        checkRoot()
        initWifiConnector()
        clearTaldeZoCache()
        akamaiBotProtectionManager.initialize(this)
        loadInitData()
        // Installed last, so undelivered errors from the earlier startup steps do not reach
        // remoteLog through this handler.
        handleRxJavaExceptions()
    }

    override fun onLocalizeFinished(success: Boolean) {}

    override fun getBaseComponent(): AppComponent {
        return applicationComponent
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // subscribe is given no error callback, so a logging failure goes to RxJavaPlugins and
        // from there to the handler set in handleRxJavaExceptions.
        logAsync(
            dropinLoggingInteractor.logSessionHandler,
            "onAppLowMemory",
            null,
            LogTimestampSetter(dropinLoggingInteractor)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
    }

    companion object {
        /**
         * JvmName renames the generated getter so it does not clash with getApplicationComponent
         * below, which would otherwise have the same JVM signature; the private setter leaves
         * assignment to this class.
         */
        @get:JvmName("applicationComponentValue")
        lateinit var applicationComponent: AppComponent
            private set

        // The getter form that some callers use; it returns the same component.
        @JvmStatic
        fun getApplicationComponent(): AppComponent = applicationComponent
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onEnterBackground() {
        analytics.onAppStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onEnterForeground() {
        // Fetches in-app messages for the trigger picked by the flag: app_launch once, then
        // on_foreground.
        triggerInAppEvent(
            if (shouldSkipForegroundEvent.getAndSet(false))
                "app_launch"
            else
                "on_foreground"
        )
        analytics.onAppStart()
    }


    private fun checkRoot() {
        // close runs first, and reset runs only when isActive still reports true afterwards.
        rootDetector.close()

        if (rootDetector.isActive()) {
            rootDetector.reset()
        }
    }

    private fun initWifiConnector() {
        // Each emitted flag maps to initialize only when it is true and the interactor is present,
        // otherwise to an immediate completion; errors from either the check or initialize go to
        // remoteLog instead of the global handler.
        moduleInstaller.wifiAutoConnectFeature
            .flatMapCompletable { isWifiModuleInstalled ->
                if (isWifiModuleInstalled) {
                    wifiAutoConnectorInteractor?.initialize() ?: Completable.complete()
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { error -> remoteLog.logException(error) }
            )
    }

    private fun clearTaldeZoCache() {
        var disposable: Disposable? = null
        // Subscribed only for side effects; doOnError logs the class name, and since subscribe has
        // no error callback the error is also forwarded to the RxJava global handler.
        taldeZoManager
            .observeMessages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable = it }
            .doAfterTerminate { disposable?.dispose() }
            .doOnError { logger.e(simpleClassName) }
            .subscribe()
    }

    private fun initAnalytics() {
        analytics.initialize(this)
        notifications.init(this)

        // Every pause calls onAppExit and every resume calls onActivityCreated and starts message
        // handling, so switching activities runs both in turn.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityPaused(activity: Activity) {
                analytics.onAppExit()
            }

            override fun onActivityResumed(activity: Activity) {
                analytics.onActivityCreated(activity)
                taldeZoManager.start()
            }
        })

        // Lets the annotated onEnterForeground and onEnterBackground receive ON_START and ON_STOP
        // for the whole process, not for each activity.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(this)
    }

    private fun initStetho(context: Context) {
        // Enables the dumpapp and WebKit inspector endpoints with their default plugin and module
        // providers.
        val initializer = Stetho.newInitializerBuilder(context)
            .enableDumpapp(Stetho.defaultDumperPluginsProvider(context))
            .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(context))
            .build()
        Stetho.initialize(initializer)
    }

    private fun isTestBuild(): Boolean {
            return false
    }

    private fun loadInitData() {
        initAnalytics()

        if (isTestBuild()) {
            initStetho(this)
        }
    }

    private fun triggerInAppEvent(trigger: String) {
        var disposable: Disposable? = null
        // Follows the same pattern as clearTaldeZoCache but passes the trigger name through, and
        // has no doOnError step.
        taldeZoManager.getMessages(trigger = trigger)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable = it }
            .doAfterTerminate { disposable?.dispose() }
            .subscribe()
    }

    private fun initDaggerAppComponent() {
        // Modules are passed in the order the generated component expects.
        applicationComponent = DaggerAppComponent(
            ContextHolder(this), NetworkModule, MiscUtils(), CoreModule(), DataModule(), DataModule(),
            CoreModule(), DataModule(), FeatureModule(7), UiModule(), CoreModule(), CommonUtils(),
            ServiceModule(3), CommonUtils(), FeatureModule(0), ApiModule(), CoreModule(), FeatureModule(5),
            MiscUtils(), ServiceModule(6), MiscUtils(), StartupModule(), FeatureModule(3), FeatureModule(2),
            AppModule(), CommonUtils(), FeatureModule(1)
        )

        // Populates this instance's injected fields; onCreate reads them only after this returns.
        applicationComponent.injectDraleraApplication(this)
    }

    private fun handleRxJavaExceptions() {
        // UndeliverableException wraps an error that arrived when no subscriber could receive it;
        // only its cause is logged, and nothing is logged when the cause is null. Other non-null
        // errors are logged as they are, and nothing is rethrown.
        RxJavaPlugins.setErrorHandler { error ->
            if (error is UndeliverableException) {
                error.cause?.let { remoteLog.logException(it) }
            } else if (error != null) {
                remoteLog.logException(error)
            }
        }
    }
}
