package logging

import app.module.CrashReporter
import javax.inject.Inject

/**
 * Sends non-fatal errors to the crash reporter, so failures of background streams that the user
 * never sees are still recorded.
 */
class RemoteLogger @Inject constructor(private val crashReporter: CrashReporter) {

    fun log(throwable: Throwable) {
        crashReporter.recordException(throwable)
    }
}
