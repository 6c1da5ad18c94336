package app.di14

import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.module.LogSink

/**
 * The error-item callback of the third lists error handler (switch id 2 and above): like
 * LogErrorItemFunction it shows nothing and only writes an error line naming the item's kind.
 */
class LogErrorItemReporter(
    private val log: LogSink,
) : (ErrorItem) -> Unit {
    override fun invoke(item: ErrorItem) {
        log.e(item.javaClass.simpleName)
    }
}
