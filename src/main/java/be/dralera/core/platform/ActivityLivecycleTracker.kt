/*
 * Writes activity lifecycle breadcrumbs to a crash reporter and asks the DropinLogger to log each
 * created activity's launch. The first onActivityCreated call also stores start type and time,
 * plus recreate keys when a saved state exists, then clears isFirstActivity so this happens once
 * per tracker. Each created FragmentActivity gets the fragment tracker registered for its whole
 * fragment tree.
 */
package be.dralera.core.platform

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.dropin.logging.DropinLogger
import app.module.CrashReporter
import app.scope.DateFormatting
import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActivityLivecycleTracker @Inject constructor(
    private val remoteLog: CrashReporter,
    private val fragmentsLifecycleTracker: FragmentsLifecycleTracker,
    private val dropinLoggingInteractor: DropinLogger,
    private var timeFormatter: DateFormatting
) : Application.ActivityLifecycleCallbacks {

    /**
     * Shared by every callback; true only until the first onActivityCreated finishes.
     */
    private var isFirstActivity = true

    /**
     * Formats the current moment as day/month/year with 24-hour time to the second.
     */
    private fun getCurrentTimeString(): String {
        return timeFormatter.formatNow(1, TIME_FORMAT )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A non-null saved state means the activity is being restored, not started fresh.
        val isRecreated = savedInstanceState != null
        if (isFirstActivity) {
            remoteLog.log("App " + savedInstanceState.onCreateMsg())
            remoteLog.setCustomKey("APP_START_TYPE", savedInstanceState.onCreateMsg())
            remoteLog.setCustomKey("APP_START_TIME", getCurrentTimeString())
        }

        // Drop-in logging runs on the io scheduler; failures are reported to the remote log.
        dropinLoggingInteractor.logAppLaunchedIfPossible(
            isFirstActivity = isFirstActivity,
            activityName = activity.name(),
            deeplink = activity.intent?.data?.toString() ?: "",
            isRecreated = isRecreated
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { remoteLog.logException(it) })

        // Cleared only after the drop-in call, which needs to see the first-activity value.
        if (isFirstActivity) {
            if (isRecreated) {
                remoteLog.log("App recreated from activity " + activity.name())
                remoteLog.setCustomKey("APP_RECREATE_ACTIVITY", activity.name())
                remoteLog.setCustomKey("APP_RECREATE_TIME", getCurrentTimeString())
            }
            isFirstActivity = false
        }
        // Logged for every activity; the recursive registration also reaches child fragments, and
        // the safe cast skips activities that are not FragmentActivity.
        remoteLog.log(activity.name() + ": " + savedInstanceState.onCreateMsg())
        (activity as? FragmentActivity)
                ?.supportFragmentManager
                ?.registerFragmentLifecycleCallbacks(fragmentsLifecycleTracker, true)
    }

    /**
     * Start, stop, save-state and destroy are ignored; only resume and pause leave breadcrumbs.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        remoteLog.log(activity.name() + ": onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        remoteLog.log(activity.name() + ": onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val TIME_FORMAT = "dd/MM/yyyy HH:mm:ss"
    }
}
