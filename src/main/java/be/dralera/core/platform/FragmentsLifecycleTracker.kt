/*
 * Logs fragment lifecycle events to the crash reporter and, on resume, sends a screen event
 * through the Dropin logger for fragments listed in its dialogFragmentNames. Each callback first
 * checks the fragment's simple class name against an exclusion list, then calls the superclass
 * callback. One first-fragment flag, shared across all fragments, records once whether the app was
 * recreated from saved state.
 */
package be.dralera.core.platform

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dropin.logging.DropinLogger
import app.module.CrashReporter
import dropin.logAsync
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FragmentsLifecycleTracker @Inject constructor(
    private val dropinLoggingInteractor: DropinLogger,
    private val remoteLog: CrashReporter
) : FragmentManager.FragmentLifecycleCallbacks() {

    // Fragments that are left out of lifecycle tracking
    private val excludedFragments = listOf("SupportRequestManagerFragment")

    /**
     * Cleared after the first non-excluded fragment is created, so the recreate check runs once
     * per tracker instance.
     */
    private var isFirstFragment = true

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        runIfNotExcluded(f) {
            if(isFirstFragment) {
                // A non-null bundle means the fragment is being restored, so a restored first
                // fragment marks the app as recreated.
                savedInstanceState?.run {
                    remoteLog.log("App recreated from fragment ${f.name()}")
                    remoteLog.setCustomKey("APP_RECREATE_FRAGMENT", f.name())
                }
                isFirstFragment = false
            }

            f.trackLivecycle("onFragmentCreated")
        }

        super.onFragmentCreated(fm, f, savedInstanceState)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        runIfNotExcluded(f) {
            f.trackLivecycle("onFragmentPaused")
        }

        super.onFragmentPaused(fm, f)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        runIfNotExcluded(f) {
            f.trackLivecycle("onFragmentResumed")

            // Track Dropin fragment screens
            val dropinScreenMsg = "Current dropin screen: ${f.name()}"

            // Fragments not in dialogFragmentNames fall back to Completable.complete(), so the chain
            // below runs for every fragment.
            val postDropinEvent: Completable =
                if (f.name() in dropinLoggingInteractor.dialogFragmentNames) {
                    logAsync(dropinLoggingInteractor.logSessionHandler, dropinScreenMsg,
                        Pair("DROPIN_SCREEN", f.name()), null)
                } else {
                    Completable.complete()
                }

            // subscribe on the io scheduler, observe on the main thread
            postDropinEvent.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    // Errors from the log call are sent to the crash reporter instead of being
                    // thrown; success needs no handling.
                    remoteLog.recordException(it)
                })
        }

        super.onFragmentResumed(fm, f)
    }

    private fun runIfNotExcluded(f: Fragment, codeBlock: () -> Unit) {
        // Only the simple class name is compared, so any class with a matching simple name is
        // skipped, whatever its package.
        if (!excludedFragments.contains(f::class.simpleName)) {
            codeBlock.invoke()
        }
    }

    private fun Fragment.trackLivecycle(message: String) {
        remoteLog.log("${name()}: $message")
    }
}
