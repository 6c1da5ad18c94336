/*
 * Returns a copy of a session log that stores the given session id and stamps lastOpenedTimestamp
 * with the current formatted time.
 */
package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

class SessionIdLogUpdater(
    val logger: DropinLogger,
    val sessionId: String
) : (DropinSessionLog) -> DropinSessionLog {
    override fun invoke(log: DropinSessionLog): DropinSessionLog {
        val timestamp = DropinLogger.formatTimestamp(logger)
        return log.copy(
            sessionId = sessionId,
            lastOpenedTimestamp = timestamp
        )
    }
}
