/*
 * Function object that reports each Throwable to the crash reporter's logException.
 */
package listdetails

import app.module.CrashReporter

class LogExceptionRef2(private val crashReporter: CrashReporter) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable): Unit = crashReporter.logException(error)
}
