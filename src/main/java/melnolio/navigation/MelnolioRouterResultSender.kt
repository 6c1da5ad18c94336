/*
 * Delivers a result by wrapping the string in an otherwise empty intent under the result key and
 * handing it to the router's external intent opener.
 */
package melnolio.navigation

import android.content.Intent

import javax.inject.Inject

import pelmeto.WebNavigator

class MelnolioRouterResultSender @Inject constructor(
    private val router: WebNavigator,
) : MelnolioResultSender {

    override fun sendResult(result: String) {
        val resultIntent = Intent().apply {
            putExtra("be.dralera.feature.checkout.melnolio.3ds.result", result)
        }
        router.openExternalIntent(resultIntent)
    }
}
