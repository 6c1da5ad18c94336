package app.analytics2

import oh0.b_2
import org.json.JSONObject

class AnalyticsEvent(
    val timestamp: Long,
    val payload: String?,
    val eventIdentifier: String
) {
    /**
     * Serializes all three fields into one JSON string under the keys payload, timestamp and
     * eventIdentifier.
     */
    fun toEventData(): b_2 {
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
        return b_2(json)
    }
}
