/*
 * Tracking event compared by value on area and event name. Its defaults are "loyalty" and
 * "loyalty_registration_confirmation".
 */
package tracking3

import analytics.core.TrackingKeyProvider

class CardRequestedEvent(override val trackedArea: String = "loyalty", override val trackedEvent: String = "loyalty_registration_confirmation") : TrackingKeyProvider {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardRequestedEvent) return false

        if (trackedArea != other.trackedArea) return false
        if (trackedEvent != other.trackedEvent) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds both fields with factor 31, matching equals, so equal events hash alike.
        var result = trackedArea.hashCode()
        result = 31 * result + trackedEvent.hashCode()
        return result
    }

    /**
     * The text uses the name CardRequested rather than the class name.
     */
    override fun toString(): String =
        "CardRequested(trackedArea=$trackedArea, trackedEvent=$trackedEvent)"
}
