/*
 * Records each received throwable with the crash reporter and does nothing else.
 */
package app.productdetails

import app.module.CrashReporter

internal class ExceptionLoggerReference(private val crashReporter: CrashReporter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable): Unit =
        crashReporter.recordException(throwable)
}
