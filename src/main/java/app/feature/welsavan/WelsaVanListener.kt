/*
 * Callbacks for selecting a link with optional analytics data, and for inviting or dismissing an
 * invitee given as a string.
 */
package app.feature.welsavan

import be.dralera.core.data.analytics.ObneTiaData

interface WelsaVanListener {

    fun onLinkSelected(link: String, analyticsData: ObneTiaData?)
    fun onFamilyInvited(invitee: String)
    fun onInviteDismissed(invitee: String)
}
