/*
 * Passes each received throwable to the crash reporter to be recorded, and returns nothing.
 */
package app.productdetails

import app.module.CrashReporter

class LogExceptionReference2(
    private val crashReporter: CrashReporter,
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        crashReporter.recordException(throwable)
    }
}
