/*
 * A tracking key for an app-link click that carries the clicked Uri. Area and event are fixed.
 * equals, hashCode and toString are written by hand over all three values, with hashCode combining
 * them in the same order using the 31 multiplier, so two events match exactly when their Uris are
 * equal.
 */
package app.links

import analytics.core.TrackingKeyProvider
import android.net.Uri

class AppLinkClickedEvent(
    val uri: Uri
) : TrackingKeyProvider {
    override val trackedArea = "app_links"

    override val trackedEvent = "app_link_click"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppLinkClickedEvent) return false
        return trackedArea == other.trackedArea && trackedEvent == other.trackedEvent && uri == other.uri
    }

    override fun hashCode(): Int {
        var result = trackedArea.hashCode()
        result = 31 * result + trackedEvent.hashCode()
        return 31 * result + uri.hashCode()
    }

    override fun toString(): String = "AppLinkClicked(trackedArea=$trackedArea, trackedEvent=$trackedEvent, uri=$uri)"
}
