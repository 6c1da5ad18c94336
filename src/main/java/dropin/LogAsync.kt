package dropin

import app.dropin.logging.DropinDeferredAction
import app.dropin.logging.DropinLogsManager
import be.dralera.core.model.dto.dropin.DropinSessionLog
import io.reactivex.Completable

/**
 * Logs to the drop-in session once subscribed: the event [message], then the Crashlytics
 * [keyValue], then the [logAction] applied to the stored session log. Each part may be null and
 * is then skipped.
 */
fun logAsync(
    handler: DropinLogsManager,
    message: String?,
    keyValue: Pair<String, String>?,
    logAction: ((DropinSessionLog) -> DropinSessionLog)?
): Completable = Completable.fromAction(DropinDeferredAction(message, keyValue, logAction, handler))
