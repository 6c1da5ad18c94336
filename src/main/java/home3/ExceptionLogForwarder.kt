/*
 * Forwards every Throwable it receives to the crash reporter's recordException call.
 */
package home3

import app.module.CrashReporter

class ExceptionLogForwarder(
    private val crashReporter: CrashReporter
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        crashReporter.recordException(p1)
    }
}
