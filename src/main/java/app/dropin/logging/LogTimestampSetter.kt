package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

class LogTimestampSetter(
    val logger: DropinLogger
) : (DropinSessionLog) -> DropinSessionLog {
    /**
     * Records when the app ran low on memory. Only appLowMemoryTime changes.
     */
    override fun invoke(log: DropinSessionLog): DropinSessionLog {
        return log.copy(
            appLowMemoryTime = DropinLogger.formatTimestamp(logger)
        )
    }
}
