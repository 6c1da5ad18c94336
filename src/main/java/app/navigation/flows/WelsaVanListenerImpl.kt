/*
 * Turns WelsaVanListener callbacks into router calls. A selected link resets the stack to
 * HomeActivityScreen, an invite is shared through executeCommand with ShareInviteScreen, and a
 * dismissed invite opens DialPhoneScreen with the support number.
 */
package app.navigation.flows

import app.feature.welsavan.WelsaVanListener
import app.navigation13.HomeActivityScreen
import app.navigation.screens.ShareInviteScreen
import app.navigation20.DialPhoneScreen
import be.dralera.core.data.analytics.ObneTiaData
import javax.inject.Inject
import pelmeto.WebNavigator

class WelsaVanListenerImpl @Inject constructor(private val router: WebNavigator) : WelsaVanListener {

    /**
     * nextScreen is passed on as is.
     */
    override fun onLinkSelected(nextScreen: String, addToListData: ObneTiaData?) {
        router.resetToItem(HomeActivityScreen(nextScreen, addToListData = addToListData))
    }

    /**
     * Sharing goes through executeCommand rather than being opened as a screen.
     */
    override fun onFamilyInvited(link: String) {
        router.executeCommand(ShareInviteScreen(link))
    }

    override fun onInviteDismissed(supportPhoneNumber: String) {
        // Dismissing the invite opens a phone screen rather than closing anything, and the number
        // is passed on unchanged.
        router.openItemMaybeModal(DialPhoneScreen(supportPhoneNumber), true)
    }
}
