/*
 * Returns a copy of the incoming log with dropinEndTime set to the current formatted time and
 * dropinStartTime restored from the log held at construction.
 */
package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

class StampEndTimeFunction(val log: DropinSessionLog, val manager: DropinLogsManager) :
    Function1<DropinSessionLog, DropinSessionLog> {
    override fun invoke(dropinLogsInfo: DropinSessionLog): DropinSessionLog {
        return dropinLogsInfo.copy(
            dropinStartTime = log.dropinStartTime,
            dropinEndTime = manager.timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss")
        )
    }
}
