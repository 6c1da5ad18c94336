/*
 * Adapts CrashReporter.recordException to a Kotlin function, so each Throwable it receives is
 * recorded.
 */
package app.cart.ui

import app.module.CrashReporter

class ExceptionLogReference(
    private val receiver: CrashReporter
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        receiver.recordException(throwable)
    }
}
