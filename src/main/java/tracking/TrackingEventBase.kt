package tracking

import analytics.core.TrackingKeyProvider

/**
 * Both keys are final and always null, so subclasses cannot supply their own.
 */
abstract class TrackingEventBase: TrackingKeyProvider {
    final override fun getTrackedArea(): String? = null
    final override fun getTrackedEvent(): String? = null
}
