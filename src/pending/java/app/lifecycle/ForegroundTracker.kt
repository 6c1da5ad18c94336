/*
 * Tracks whether the app is in the foreground or the background from Android activity and memory
 * callbacks, and passes each state change on to the registered AppStateListeners. An activity
 * resume marks the app as foreground and records that activity. A trim-memory call at level 20 or
 * higher marks it as background. Every other callback is empty, and listeners hear only about real
 * changes.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import app.drarivio.activation.MobileCoreExtension
import appstate.AppState
import com.adobe.marketing.mobile.MobileCore
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

object ForegroundTracker : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    @JvmField @Volatile var currentActivity: WeakReference<Activity>? = null
    @JvmField @Volatile var application: WeakReference<Application>? = null
    @JvmField @Volatile var appContext: WeakReference<Context>? = null
    @JvmField @Volatile var appState: AppState = AppState.UNKNOWN

    val listeners = ConcurrentLinkedQueue<AppStateListener>()

    var mobileCoreExtension: MobileCoreExtension? = null

    /**
     * A call with the current state is dropped, so two resumes in a row notify listeners once. A
     * change to UNKNOWN updates the field but notifies no one. Listeners run on the calling
     * thread.
     */
    fun setAppState(appState: AppState) {
        if (this.appState == appState) return

        this.appState = appState

        listeners.forEach {
            if (this.appState == AppState.FOREGROUND) {
                it.onForeground()
            } else if (this.appState == AppState.BACKGROUND) {
                it.onBackground()
            }
        }
    }

    fun getAppContext(): Context? = appContext?.get()

    fun getCurrentActivity(): Activity? = currentActivity?.get()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // The state is set before currentActivity is updated, so a listener that calls
        // getCurrentActivity inside onForeground still sees the previous activity, or null on the
        // first resume.
        setAppState(AppState.FOREGROUND)
        if (mobileCoreExtension != null) {
            MobileCore.a(activity)
        }
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onConfigurationChanged(paramConfiguration: Configuration) {}

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {
        if (level >= 20) {
            setAppState(AppState.BACKGROUND)
        }
    }
}
