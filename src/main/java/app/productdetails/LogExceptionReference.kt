/*
 * Exposes the crash reporter's recordException as a (Throwable) -> Unit function for each error.
 */
package app.productdetails

import app.module.CrashReporter

class LogExceptionReference(private val receiver: CrashReporter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        receiver.recordException(error)
    }
}
