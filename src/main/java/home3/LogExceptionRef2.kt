/*
 * Records each Throwable with the crash reporter and does nothing else with it.
 */
package home3

import app.module.CrashReporter

class LogExceptionRef2(private val target: CrashReporter) : (Throwable) -> Unit {

    override operator fun invoke(p1: Throwable) = target.recordException(p1)
}
