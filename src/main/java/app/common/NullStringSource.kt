/*
 * Implements TrackingKeyProvider with a tracked area and tracked event that are both always null.
 */
package app.common

import analytics.core.TrackingKeyProvider

class NullStringSource : TrackingKeyProvider {
    override val trackedArea: String?
        get() = null

    override val trackedEvent: String?
        get() = null
}
