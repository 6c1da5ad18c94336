/*
 * Forwards each received throwable to the crash reporter's recordException.
 */
package app.cart.ui

import app.module.CrashReporter

class ExceptionLoggerReference(
    private val logger: CrashReporter,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        logger.recordException(p1)
    }

}
