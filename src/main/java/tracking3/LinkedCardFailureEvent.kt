/*
 * Tracking event for a failed card link, compared by value on area and event name. Its defaults
 * are "loyalty" and "loyalty_link_card_error".
 */
package tracking3

import analytics.core.TrackingKeyProvider

class LinkedCardFailureEvent(override val trackedArea: String = "loyalty", override val trackedEvent: String = "loyalty_link_card_error") : TrackingKeyProvider {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only this exact type.
        if (other !is LinkedCardFailureEvent) return false

        if (trackedArea != other.trackedArea) return false
        if (trackedEvent != other.trackedEvent) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields with factor 31, consistent with equals.
        var result = trackedArea.hashCode()
        result = 31 * result + trackedEvent.hashCode()
        return result
    }

    override fun toString(): String =
        "LinkedCardFailure(trackedArea=$trackedArea, trackedEvent=$trackedEvent)"
}
