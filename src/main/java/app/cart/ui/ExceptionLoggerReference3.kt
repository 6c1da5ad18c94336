/*
 * Hands every Throwable it is invoked with to the crash reporter's recordException.
 */
package app.cart.ui

import app.module.CrashReporter

class ExceptionLoggerReference3(val crashReporter: CrashReporter) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        crashReporter.recordException(t)
    }
}
