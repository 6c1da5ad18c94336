/*
 * Turns ObneTiaListener callbacks into WebNavigator calls, one screen change per event. Scroll end
 * resets the stack to the home screen. List selection and list detail open a screen through
 * openItemMaybeModal, and retry shows the scan screen by replacement.
 */
package app.actions

import app.navigation20.OldCardNumberScreen
import app.congratulations.navigation.CongratulationsScreen
import app.navigation13.HomeActivityScreen
import app.navigation16.LinkNavigation
import app.scan.ScanCardScreen
import be.dralera.core.data.analytics.ObneTiaData
import javax.inject.Inject
import obnetia.ObneTiaListener
import pelmeto.WebNavigator

class ActionDispatcher @Inject constructor(private val dispatcher: WebNavigator) :
    ObneTiaListener {
    override fun onScrollEnd() {
        dispatcher.resetToItem(
            HomeActivityScreen(),
        )
    }

    override fun onSelectList(cardNumber: String) {
        dispatcher.openItemMaybeModal(OldCardNumberScreen(cardNumber), true)
    }

    override fun onRetry() {
        dispatcher.showItemReplacing(ScanCardScreen(), 731)
    }

    override fun openListDetail(linkNavigation: LinkNavigation, data: ObneTiaData?) {
        // The nullable data is passed unchanged to the congratulations screen, together with the
        // link navigation.
        dispatcher.openItemMaybeModal(
            CongratulationsScreen(linkNavigation = linkNavigation, addToListData = data),
            true,
        )
    }
}
