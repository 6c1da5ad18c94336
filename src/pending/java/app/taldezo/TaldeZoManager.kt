package app.taldezo

import operators.FlatMapOperator
import reactive.DeferredObservable

/**
 * Implemented by TaldeZoRepository, which hands start to the analytics tracker.
 */
interface TaldeZoManager {

    /**
     * Starts listening for the in-app message analytics events.
     */
    fun start()

    /**
     * Send an [eventName] to get any in-app message related to it.
     *
     * Will load the local language automatically.
     */
    fun getMessages(eventName: String): FlatMapOperator<*, *>

    fun observeMessages(): DeferredObservable
}
