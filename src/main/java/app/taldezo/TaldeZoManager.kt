package app.taldezo

import io.reactivex.Completable

/**
 * Implemented by TaldeZoRepository, which hands start to the analytics tracker.
 */
interface TaldeZoManager {

    /**
     * Starts listening for the in-app message analytics events.
     */
    fun start()

    /**
     * Send a [trigger] event name to get any in-app message related to it.
     *
     * Will load the local language automatically.
     */
    fun getMessages(trigger: String): Completable

    fun observeMessages(): Completable
}
