/*
 * Describes an opening of an in-app message as an analytics key: a fixed area and "in_app_open"
 * event, the campaign id and a fixed message type. Equality, hash and text form all use these four
 * values.
 */
package inappmessage

import analytics.core.TrackingKeyProvider

class InAppMessageOpen(internal val campaignId: String) : TrackingKeyProvider {
    override val trackedArea = "in_app_messages"
    override val trackedEvent = "in_app_open"
    internal val messageType = "firebase:modal"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An InAppMessageClick for the same campaign is rejected here by the type check.
        if (other !is InAppMessageOpen) return false
        if (trackedArea != other.trackedArea) return false
        if (trackedEvent != other.trackedEvent) return false
        if (campaignId != other.campaignId) return false
        if (messageType != other.messageType) return false
        return true
    }

    /**
     * Hashes the same fields equals compares, keeping equal opens hashed alike.
     */
    override fun hashCode(): Int {
        var result = trackedArea.hashCode()
        result = 31 * result + trackedEvent.hashCode()
        result = 31 * result + campaignId.hashCode()
        return 31 * result + messageType.hashCode()
    }

    override fun toString(): String =
        "InAppMessageOpen(trackedArea=$trackedArea, trackedEvent=$trackedEvent, campaignId=$campaignId, messageType=$messageType)"
}
