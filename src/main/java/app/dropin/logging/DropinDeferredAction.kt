/*
 * Runs up to three deferred logging steps on a DropinLogsManager in a fixed order: log the
 * message, set the Crashlytics key, then apply the log update and block until it ends. A null
 * argument skips its step.
 */
package app.dropin.logging

import io.reactivex.functions.Action
import be.dralera.core.model.dto.dropin.DropinSessionLog

class DropinDeferredAction(
    val message: String?,
    val keyValue: Pair<String, String>?,
    val logAction: ((DropinSessionLog) -> DropinSessionLog)?,
    val handler: DropinLogsManager
) : Action {
    override fun run() {
        if (message != null) {
            handler.logEvent(message)
        }
        if (keyValue != null) {
            handler.setCrashlyticsKey(keyValue.first, keyValue.second)
        }
        if (logAction != null) {
            handler.observeFilteredLogs(logAction).blockingGet()
        }
    }
}
