// Stand-in for the Firebase Performance Monitoring SDK, which no registry serves: one named, timed trace with attributes.
package com.google.firebase.perf.metrics

/**
 * Records its start and stop times and attributes; nothing is uploaded.
 */
class Trace(val name: String) {

    private val attributes = LinkedHashMap<String, String>()

    var startTimeMillis: Long = 0L
        private set

    var stopTimeMillis: Long = 0L
        private set

    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun stop() {
        stopTimeMillis = System.currentTimeMillis()
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttributes(): Map<String, String> = HashMap(attributes)
}
