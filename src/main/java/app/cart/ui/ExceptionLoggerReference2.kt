/*
 * Passes each received Throwable to the crash reporter's recordException, returning nothing.
 */
package app.cart.ui

import app.module.CrashReporter

class ExceptionLoggerReference2(val crashReporter: CrashReporter) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        crashReporter.recordException(t)
    }
}
