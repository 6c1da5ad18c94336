package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

class LogTimestampSetter(
    val logger: DropinLogger
) : (DropinSessionLog) -> DropinSessionLog {
    /**
     * Records when the drop-in started. Only dropinStartTimestamp changes.
     */
    override fun invoke(log: DropinSessionLog): DropinSessionLog {
        return log.copy(
            dropinStartTimestamp = DropinLogger.formatTimestamp(logger)
        )
    }
}
