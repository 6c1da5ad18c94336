/*
 * Tracking event for registration errors that carries a list of error field names. Equality, hash
 * and text all cover the list plus the area and event name.
 */
package tracking3

import analytics.core.TrackingKeyProvider

class CardRequestedFailureEvent(internal val errorFields: List<String> = emptyList(), override val trackedArea: String = "loyalty", override val trackedEvent: String = "loyalty_registration_error") : TrackingKeyProvider {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardRequestedFailureEvent) return false

        // List equality compares elements in order, so the same fields in another order make two
        // events unequal.
        if (errorFields != other.errorFields) return false
        if (trackedArea != other.trackedArea) return false
        if (trackedEvent != other.trackedEvent) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the list's hash, then folds in area and event with factor 31, the same
        // fields equals compares.
        var result = errorFields.hashCode()
        result = 31 * result + trackedArea.hashCode()
        result = 31 * result + trackedEvent.hashCode()
        return result
    }

    override fun toString(): String =
        "CardRequestedFailure(errorFields=$errorFields, trackedArea=$trackedArea, trackedEvent=$trackedEvent)"
}
