/*
 * Hands each throwable to the crash reporter's recordException and does nothing else.
 */
package home3

import app.module.CrashReporter

class LogExceptionRef(private val receiver: CrashReporter) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        receiver.recordException(e)
    }
}
