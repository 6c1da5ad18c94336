package app.init

import android.app.Activity
import android.app.Application
import analytics.core.AppLifecycleHandler
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events.UserIdentifyEvent
import app.localization.SydalioViews
import authorization.UniqueIdProvider
import be.dralera.analytics.dynatrace.DynatraceConfig
import be.dralera.analytics.dynatrace.DynatraceInitializer
import be.dralera.analytics.dynatrace.R
import cw0.b_2
import java.util.concurrent.Callable
import javax.inject.Inject
import jw0.g_2
import pw0.p_2
import yw0.a_2

class AppInitializer @Inject constructor(

    val uniqueIdProvider: UniqueIdProvider,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : AppLifecycleHandler {

    val disposables = b_2()

    override fun initialize(application: Application) {
        // Dynatrace starts first, with its app id and beacon URL read from string resources.
        DynatraceInitializer.initialize(
            application,
            DynatraceConfig(
                applicationId = SydalioViews.getString(R.string.dynatrace_app_id, application),
                providedBeaconUrl = SydalioViews.getString(R.string.dynatrace_provided_beacon_url, application)
            ).build()
        )
        val single = p_2(Callable { uniqueIdProvider.getUniqueId() }).p(a_2.c)
        val observer = g_2(
            { uniqueId: String -> analyticsTracker.execute(UserIdentifyEvent(uniqueId), null) },
            { error: Throwable -> PrintStackTraceAction(error) }
        )
        single.d(observer)
        disposables.b(observer)
    }

    override fun onAppStart() {}

    /**
     * disposables.d() runs on every app stop, not only at exit, which does nothing here.
     */
    override fun onAppStop() {
        disposables.d()
    }

    override fun onAppExit() {}

    override fun onActivityCreated(activity: Activity) {}
}
