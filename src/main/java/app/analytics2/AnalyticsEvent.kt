package app.analytics2

import analytics.core.TrackingKeyProvider
import org.json.JSONObject

class AnalyticsEvent(
    val timestamp: Long,
    val payload: String?,
    val eventIdentifier: String
) : TrackingKeyProvider {

    /** A screen or area event named by its identifier alone, stamped with the current time. */
    constructor(eventIdentifier: String) : this(System.currentTimeMillis(), null, eventIdentifier)

    // The identifier names the tracked screen or area; the payload, when there is one, the event.
    override val trackedArea: String get() = eventIdentifier
    override val trackedEvent: String? get() = payload

    /**
     * Serializes all three fields into one JSON string under the keys payload, timestamp and
     * eventIdentifier.
     */
    fun toEventData(): String {
        val fields = mapOf(
            "payload" to payload,
            "timestamp" to timestamp,
            "eventIdentifier" to eventIdentifier
        )
        // Falls back to an empty string when the fields cannot be serialized
        val json = try {
            JSONObject(fields).toString()
        } catch (e: Exception) {
            ""
        }
        return json
    }
}
