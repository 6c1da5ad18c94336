/*
 * Returns a copy of a session log whose errorLogs becomes one timestamped line, e.g. "<time> class
 * java.lang.IllegalStateException boom".
 */
package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

class ErrorLogAppender(
    val logger: DropinLogger,
    val error: Throwable
) : (DropinSessionLog) -> DropinSessionLog {
    override fun invoke(log: DropinSessionLog): DropinSessionLog {
        val timestamp = DropinLogger.formatTimestamp(logger)
        return log.copy(
            errorLogs = "$timestamp ${error.javaClass} ${error.message}"
        )
    }
}
