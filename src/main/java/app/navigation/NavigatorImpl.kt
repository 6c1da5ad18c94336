/*
 * Implements Navigator by turning each call into a WebNavigator router request. goBack and
 * navigateWithData both build an Intent under the same extra key: goBack puts false there and
 * passes it to openIntent, while navigateWithData puts the parcelable there and passes it to
 * openExternalIntent. navigateTo hands a CardScanResultScreen to openReplacement.
 */
package app.navigation

import android.content.Intent
import android.os.Parcelable
import app.cardscan.CardScanResultScreen
import pelmeto.WebNavigator
import javax.inject.Inject

class NavigatorImpl @Inject constructor(val router: WebNavigator): Navigator {
    override fun goBack() {
        val result = Intent().putExtra(
            KEY_NAVIGATOR_DATA,
            false
        )
        router.openIntent(result)
    }

    override fun navigateTo(screenId: String?, isTwoPaneMode: Boolean) {
        router.openReplacement(CardScanResultScreen(screenId, isTwoPaneMode))
    }

    override fun navigateWithData(parcelable: Parcelable) {
        router.openExternalIntent(Intent().apply {
            putExtra(KEY_NAVIGATOR_DATA, parcelable)
        })
    }

    companion object {
        private const val KEY_NAVIGATOR_DATA = "be.dralera.debug.navigator.extra.data.key"
    }
}
