/*
 * Records each error through the receiver, which must be a CrashReporter, or the cast throws.
 */
package app.cart.ui

import app.module.CrashReporter

class LogExceptionFunction(private val receiver: Any) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        (receiver as CrashReporter).recordException(error)
    }

}
