/*
 * Fulfils the PartnerNavigator calls by routing each one to a WebNavigator action. URLs open in a
 * web view that may be modal, phone numbers are dialled, and hiding progress returns the navigator
 * to its root.
 */
package app.support

import app.webview2.IbizaWebViewIntentArgs
import offers.overview.navigation.PartnerNavigator
import pelmeto.WebNavigator
import javax.inject.Inject

class SupportContactImpl @Inject constructor(val router: WebNavigator) : PartnerNavigator {

    override fun showAlert(theme: Int, url: String, title: String) {
        router.openItemMaybeModal(IbizaWebViewIntentArgs(url = url, title = title, theme = theme), true)
    }

    override fun showError(supportPhoneNumber: String) {
        router.dialNumber(supportPhoneNumber)
    }

    override fun hideProgress() {
        router.popToRoot()
    }
}
