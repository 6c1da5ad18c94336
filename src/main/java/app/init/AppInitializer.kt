/*
 * Starts analytics when the application initializes. It configures Dynatrace with an app id and
 * beacon URL read from string resources. It then reads a unique id on an IO thread and sends it to
 * the injected tracker as a TagUserEvent. The subscription is kept in a CompositeDisposable that
 * onAppStop clears, which cancels the lookup if it has not finished. The other lifecycle callbacks
 * do nothing.
 */
package app.init

import android.app.Activity
import android.app.Application
import analytics.core.AppLifecycleHandler
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import tagging.TagUserEvent
import app.localization.SydalioViews
import authorization.UniqueIdProvider
import be.dralera.analytics.dynatrace.DynatraceConfig
import be.dralera.analytics.dynatrace.DynatraceInitializer
import be.dralera.analytics.dynatrace.R
import java.util.concurrent.Callable
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AppInitializer @Inject constructor(

    val uniqueIdProvider: UniqueIdProvider,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : AppLifecycleHandler {

    val disposables = CompositeDisposable()

    override fun initialize(application: Application) {
        DynatraceInitializer.initialize(
            application,
            DynatraceConfig(
                applicationId = SydalioViews.getString(R.string.dynatrace_app_id, application),
                providedBeaconUrl = SydalioViews.getString(R.string.dynatrace_provided_beacon_url, application)
            ).build()
        )
        // fromCallable defers getUniqueId until subscription, and subscribeOn moves that call onto
        // the IO scheduler.
        val single = Single.fromCallable(Callable { uniqueIdProvider.getUniqueId() }).subscribeOn(Schedulers.io())
        // With no observeOn, analyticsTracker.execute runs on the IO thread that produced the id.
        // Errors go to PrintStackTraceAction, which prints the stack trace.
        val observer = single.subscribe(
            { uniqueId: String -> analyticsTracker.execute(TagUserEvent(uniqueId), null) },
            { error: Throwable -> PrintStackTraceAction(error) }
        )
        // clear() leaves the container usable, so a later initialize can still add its
        // subscription.
        disposables.add(observer)
    }

    override fun onAppStart() {}

    /**
     * disposables.clear() runs on every app stop, not only at exit, which does nothing here.
     */
    override fun onAppStop() {
        disposables.clear()
    }

    override fun onAppExit() {}

    override fun onActivityCreated(activity: Activity) {}
}
