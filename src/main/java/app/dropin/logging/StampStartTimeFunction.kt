/*
 * Returns a copy of the incoming log whose dropinStartTime is the current time, formatted by the
 * manager with the pattern dd/MM/yyyy HH:mm:ss.
 */
package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

class StampStartTimeFunction(val manager: DropinLogsManager) : Function1<DropinSessionLog, DropinSessionLog> {
    override fun invoke(dropinLogsInfo: DropinSessionLog): DropinSessionLog {
        return dropinLogsInfo.copy(
            dropinStartTime = manager.timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss")
        )
    }
}
