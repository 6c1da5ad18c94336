package interactors

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.navigation16.LinkNavigation
import javax.inject.Inject

/**
 * Reports the screen that the loyalty onboarding footer leaves to, in the "onboarding" area with
 * the event "open_" followed by the destination's screen name (e.g. "open_home").
 */
class FooterNavigationTracker @Inject constructor(
    private val analytics: AsyncAction<TrackingKeyProvider>
) {
    fun track(destination: LinkNavigation) {
        analytics.track(object : TrackingKeyProvider {
            override val trackedArea: String get() = "onboarding"
            override val trackedEvent: String get() = "open_" + destination.screen
        })
    }
}
