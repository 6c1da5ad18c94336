package ibiza.analytics.list

import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData

/**
 * Where the personal info screen goes next: the phone verification step when the server asks for
 * it, and the screen that follows a saved profile.
 */
interface ObneTiaEvents {

    /**
     * Opens the SMS verification for the formatted phone number; onError, when given, runs if the
     * verification cannot be started.
     */
    fun trackPhoneCall(destination: String, onError: (() -> Unit)?)

    /** After saving from the profile view: opens target (or closes the screen when null). */
    fun trackListView(target: LinkNavigation?, analyticsData: ObneTiaData?)

    /** After saving from an action flow (add to list, checkout): continues to target. */
    fun trackListAction(target: LinkNavigation?, analyticsData: ObneTiaData?)

    /** After the SMS verification asks for the next screen: continues to target as after a save. */
    fun navigate(target: LinkNavigation?, analyticsData: ObneTiaData?) = trackListAction(target, analyticsData)
}
