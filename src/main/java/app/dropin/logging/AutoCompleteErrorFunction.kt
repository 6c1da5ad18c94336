package app.dropin.logging

import be.dralera.core.model.dto.dropin.DropinSessionLog

/**
 * Puts back the session log read before the logs were cleared, stamped with the time the drop-in
 * session was restored after the app had been killed. The freshly loaded (cleared) log is replaced
 * as a whole.
 */
class AutoCompleteErrorFunction(
    private val previousLog: DropinSessionLog,
    private val manager: DropinLogsManager
) : (DropinSessionLog) -> DropinSessionLog {

    override fun invoke(current: DropinSessionLog): DropinSessionLog =
        previousLog.copy(
            dropinRecreateTime = manager.timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss")
        )
}
