/*
 * Tracking key for the opt-in screen's save-preferences click, under the fixed boost_connect area.
 */
package app.analytics.boost

import analytics.core.TrackingKeyProvider

class OptInScreenSavePrefsEvent : TrackingKeyProvider {
    override val trackedArea: String get() = "boost_connect"

    override val trackedEvent: String
        get() = "opt_in_screen_save_prefs_click"
}
