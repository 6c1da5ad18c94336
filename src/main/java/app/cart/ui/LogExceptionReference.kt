/*
 * Sends each throwable to recordException. The receiver must be a CrashReporter, or the cast
 * fails.
 */
package app.cart.ui

import app.module.CrashReporter

class LogExceptionReference(private val receiver: Any) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        (receiver as CrashReporter).recordException(error)
    }

}
