/*
 * Exposes the nullable area and event names that an event is tracked under.
 */
package analytics.core

interface TrackingKeyProvider {
    val trackedArea: String?
    val trackedEvent: String?
}
