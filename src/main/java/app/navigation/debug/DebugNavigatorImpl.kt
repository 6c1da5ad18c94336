/*
 * Carries out debug navigation through the injected WebNavigator. A tab index goes straight to
 * showStatusCode. General user info travels as an extra on a bare intent that the router opens as
 * an external intent.
 */
package app.navigation.debug

import android.content.Intent
import account.GeneralUserInfo
import pelmeto.WebNavigator

import javax.inject.Inject

class DebugNavigatorImpl @Inject constructor(
    private val router: WebNavigator
) : DebugNavigator {
    override fun openTab(tabIndex: Int) {
        router.showStatusCode(tabIndex)
    }

    override fun openGeneralInfo(generalInfo: GeneralUserInfo) {
        val intent = Intent()
        intent.putExtra("be.dralera.debug.navigator.extra.data.key", generalInfo)
        router.openExternalIntent(intent)
    }
}
