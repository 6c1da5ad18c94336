package app.module

import android.content.pm.ApplicationInfo
import android.util.Log
import crashcore.CrashlyticsController
import crashcore.ExceptionEventTask
import crashcore.LogMessageTask
import crashcore.PriorityTaskWrapper
import crashlytics.CrashlyticsSingleton

/**
 * Forwards to the Crashlytics singleton. Every call fetches the instance again and does not cache
 * it.
 */
class CrashlyticsLogger : CrashReporter {

    override fun setCustomKey(key: String, value: String) {
        CrashlyticsSingleton.getInstance().apply {
            val crashlyticsCore = core
            val controller: CrashlyticsController = crashlyticsCore.controller
            try {
                controller.metadata.setCustomKey(key, value)
            } catch (ex: IllegalArgumentException) {
                val context = controller.context
                // Debuggable builds surface the error instead of ignoring it
                if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    throw ex
                }
                // Outside debuggable builds the exception is swallowed and only logged, so callers
                // never see it.
                Log.e(
                    "FirebaseCrashlytics",
                    "Attempting to set custom attribute with null key, ignoring.",
                    null
                )
            }
        }
    }

    override fun log(message: String) {
        CrashlyticsSingleton.getInstance().apply {
            val core = core
            val controller: CrashlyticsController = core.controller
            // Log lines are stamped with milliseconds since the core started, not wall-clock time.
            val currentTimeMillis = System.currentTimeMillis() - core.startTime
            controller.worker.submit(LogMessageTask(controller, currentTimeMillis, message))
        }
    }

    /**
     * Unlike log, the exception event carries absolute wall-clock time and the calling thread.
     */
    override fun recordException(throwable: Throwable) {
        CrashlyticsSingleton.getInstance().apply {
            val core = core
            val controller = core.controller
            val currentThread = Thread.currentThread()
            val systemCurrentTimeMillis = System.currentTimeMillis()
            // The event is queued on the controller's worker, so the report is written after this
            // returns.
            controller.worker.submit(
                PriorityTaskWrapper(ExceptionEventTask(controller, systemCurrentTimeMillis, throwable, currentThread))
            )
        }
    }
}
