package events

import analytics.core.TrackingKeyProvider

/**
 * A screen shown to the user, tracked under "screen_view" like analytics.events2.ScreenViewEvent,
 * with the screen picked by index: 1 is the Wi-Fi terms confirmation screen.
 */
class ScreenViewEvent(private val screenIndex: Int) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "screen_view"

    override val trackedEvent: String
        get() = when (screenIndex) {
            1 -> "wifi_confirmation"
            else -> "screen_$screenIndex"
        }
}
