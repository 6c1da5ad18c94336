/*
 * A function object that hands each throwable to the crash reporter's logException.
 */
package orderdetails2

import app.module.CrashReporter

internal class LogExceptionReference(private val crashReporter: CrashReporter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        crashReporter.logException(throwable)
    }
}
