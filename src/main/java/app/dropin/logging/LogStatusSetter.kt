/*
 * Returns a copy of a session log with statusLogs replaced by the message and statusTimestamp
 * replaced by the current formatted time.
 */
package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

class LogStatusSetter(
    val logger: DropinLogger,
    val message: String
) : (DropinSessionLog) -> DropinSessionLog {
    override fun invoke(log: DropinSessionLog): DropinSessionLog {
        val timestamp = DropinLogger.formatTimestamp(logger)
        return log.copy(
            statusTimestamp = timestamp,
            statusLogs = message
        )
    }
}
