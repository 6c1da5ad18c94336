/*
 * Returns a copy of a session log with messageLogs set to the message and timestamp set to the
 * current formatted time.
 */
package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

class LogMessageSetter(
    val logger: DropinLogger,
    val message: String
) : (DropinSessionLog) -> DropinSessionLog {
    override fun invoke(log: DropinSessionLog): DropinSessionLog {
        val timestamp = DropinLogger.formatTimestamp(logger)
        return log.copy(
            timestamp = timestamp,
            messageLogs = message
        )
    }
}
