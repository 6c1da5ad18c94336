/*
 * Returns a copy of the incoming log with apiDetailsStartTime set to the current formatted time
 * and dropinStartTime taken from the log supplied at construction.
 */
package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

class StampApiStartTimeFunction(val log: DropinSessionLog, val manager: DropinLogsManager) :
    Function1<DropinSessionLog, DropinSessionLog> {
    override fun invoke(dropinLogsInfo: DropinSessionLog): DropinSessionLog {
        return dropinLogsInfo.copy(
            dropinStartTime = log.dropinStartTime,
            apiDetailsStartTime = manager.timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss")
        )
    }
}
