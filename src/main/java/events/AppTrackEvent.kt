package events

import analytics.core.TrackingKeyProvider

/**
 * Taps tracked on the list screens.
 */
sealed class AppTrackEvent : TrackingKeyProvider {
    override val trackedArea: String get() = "lists"

    /** The "how to" tile of a list was tapped. */
    class AppTapHowTo : AppTrackEvent() {
        override val trackedEvent: String get() = "tap_how_to"
    }
}
