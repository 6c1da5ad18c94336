/*
 * Declares a tracking contract for screens, navigation and actions, each optionally carrying
 * ObneTiaData; implementers supply all three abstract methods.
 */
package accountnavigation

import be.dralera.core.data.analytics.ObneTiaData
import app.navigation16.LinkNavigation

interface AnalyticsTracker {
    fun trackScreen(screenName: String, addToListData: ObneTiaData?)
    fun trackNavigation(screenName: LinkNavigation?, addToListData: ObneTiaData?)
    fun trackAction(screenName: LinkNavigation, addToListData: ObneTiaData?)

    fun trackHomeScreenRegistration() {
        trackScreen("Home", null)
    }
}
