package app.di14

import android.app.AppOpsManager
import android.content.Context
import app.performance.trace.PerformanceTraceManager
import app.performance.trace.PerformanceTracer

/**
 * A helper class wrapper of context.
 */
public class ContextHolder(
    public val context: Context
) {
    /** The system's app-ops service, looked up on the given context each time. */
    fun provideSystemAppOpsService(context: Context): AppOpsManager =
        context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

    /** Serves the Firebase-backed trace manager wherever a PerformanceTracer is asked for. */
    fun providePerformanceTraceManager(manager: PerformanceTraceManager): PerformanceTracer = manager
}
