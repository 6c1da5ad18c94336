package payment.checkout

import be.dralera.core.model.dto.dropin.DropinSessionLog

/**
 * Stores drop-in session logs: saves one log, clears them all, or observes them.
 */
interface DropinSessionRepository {
    fun clearLogs(): kw0.d_2

    fun observeLogs(): pw0.p_2<*>

    fun saveLog(dropinSessionLog: DropinSessionLog): kw0.d_2
}
