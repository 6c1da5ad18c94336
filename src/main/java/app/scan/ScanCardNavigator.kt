/*
 * Carries out scan-card navigation by giving the WebNavigator an Intent. Closing passes null, and
 * a successful scan passes an Intent holding the card number.
 */
package app.scan

import android.content.Intent
import javax.inject.Inject
import pelmeto.WebNavigator

class ScanCardNavigator @Inject constructor(
    private val router: WebNavigator
) : ScanCardNavigation {

    override fun close() {
        router.openExternalIntent(null)
    }

    override fun onCardScanned(cardNumber: String) {
        val resultIntent = Intent()
        // Whatever reads the scan result must use this exact extra key to find the card number.
        resultIntent.putExtra("be.dralera.feature.ibiza.viewhousehold.feature.ibiza.scan.card.success", cardNumber)
        router.openExternalIntent(resultIntent)
    }
}
