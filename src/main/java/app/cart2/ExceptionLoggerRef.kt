/*
 * Hands each received Throwable to the crash reporter's recordException.
 */
package app.cart2

import app.module.CrashReporter

internal class ExceptionLoggerRef(private val crashReporter: CrashReporter) : Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) = crashReporter.recordException(p0)
}
