/*
 * Function object that reports each Throwable to the crash reporter's logException.
 */
package listdetails

import app.module.CrashReporter

class LogExceptionRef(private val crashReporter: CrashReporter) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable): Unit = crashReporter.logException(it)
}
