/*
 * Tracking key for opening the connect screen, with fixed getters returning boost_connect and
 * connect_screen_opened.
 */
package app.analytics.boost

import analytics.core.TrackingKeyProvider

class ConnectScreenOpenedEvent : TrackingKeyProvider {
    override val trackedArea: String
        get() = "boost_connect"

    override val trackedEvent: String
        get() = "connect_screen_opened"
}
