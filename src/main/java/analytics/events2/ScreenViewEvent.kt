package analytics.events2

import analytics.core.TrackingKeyProvider

/**
 * A screen shown to the user, tracked under the area "screen_view" with the screen's name as the
 * event, for example "Points" for the points tab.
 */
class ScreenViewEvent(private val screenName: String) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "screen_view"

    override val trackedEvent: String
        get() = screenName
}
