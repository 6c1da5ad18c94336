/*
 * Returns a copy of a session log with dropinStartError set to the time, error class and message;
 * a null message shows as "null".
 */
package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

class ErrorMessageSetter(
    val logger: DropinLogger,
    val error: Throwable
) : (DropinSessionLog) -> DropinSessionLog {
    override fun invoke(log: DropinSessionLog): DropinSessionLog {
        val timestamp = DropinLogger.formatTimestamp(logger)
        return log.copy(
            dropinStartError = "$timestamp ${error.javaClass} ${error.message}"
        )
    }
}
