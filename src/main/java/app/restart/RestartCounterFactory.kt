package app.restart

import app.storage.KeyValueStorage
import javax.inject.Inject

/**
 * Counts the app restarts made because the localisation strings could not be loaded, so a device
 * that keeps failing is not sent into an endless restart loop. The count survives the restart in
 * the key-value storage.
 */
class RestartCounterFactory @Inject constructor(private val storage: KeyValueStorage) {

    /**
     * Takes the strings update's result (true: loaded, as LanguageUpdateLogger reads it). Loaded
     * strings start the count over and no restart happens. Otherwise the restart is allowed, and
     * counted, only while fewer than MAX_RESTARTS have been made in a row.
     */
    fun shouldRestart(stringsLoaded: Boolean): Boolean {
        if (stringsLoaded) {
            storage.setInt(0, RESTART_COUNT_KEY)
            return false
        }
        val restarts = storage.getInt(0, RESTART_COUNT_KEY)
        if (restarts >= MAX_RESTARTS) {
            return false
        }
        storage.setInt(restarts + 1, RESTART_COUNT_KEY)
        return true
    }

    companion object {
        private const val RESTART_COUNT_KEY = "be.dralera.my.app_restart_count"
        private const val MAX_RESTARTS = 1
    }
}
