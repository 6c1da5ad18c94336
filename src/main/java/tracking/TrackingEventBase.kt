/*
 * Base for TrackingKeyProvider implementations that always report null area and event, and
 * subclasses cannot override them.
 */
package tracking

import analytics.core.TrackingKeyProvider

abstract class TrackingEventBase: TrackingKeyProvider {
    final override val trackedArea: String? get() = null
    final override val trackedEvent: String? get() = null
}
