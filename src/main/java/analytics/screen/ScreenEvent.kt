package analytics.screen

import analytics.core.TrackingKeyProvider

/**
 * A screen being shown, tracked under the screen's name; it carries no event name.
 */
data class ScreenEvent(val screenName: String) : TrackingKeyProvider {
    override val trackedArea: String?
        get() = screenName
    override val trackedEvent: String?
        get() = null
}
