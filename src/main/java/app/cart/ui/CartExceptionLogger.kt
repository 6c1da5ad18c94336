/*
 * Hands each received Throwable to the crash reporter's recordException.
 */
package app.cart.ui

import app.module.CrashReporter

class CartExceptionLogger(private val receiver: CrashReporter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = receiver.recordException(p1)
}
