/*
 * Dials through the injected WebNavigator, and reports an update by handing it an Intent whose
 * only extra is FREE_DELIVERY_OFFER_UPDATE_RESULT set to true.
 */
package offers.overview.navigation

import android.content.Intent
import javax.inject.Inject
import pelmeto.WebNavigator

class FreeDeliveryNavigatorImpl @Inject constructor(appRouter: WebNavigator) : FreeDeliveryNavigator {
    private val router: WebNavigator = appRouter

    override fun callSupportPhone(supportPhoneNumber: String) {
        router.dialNumber(supportPhoneNumber)
    }

    override fun notifyUpdated() {
        router.openExternalIntent(Intent().apply {
            putExtra("FREE_DELIVERY_OFFER_UPDATE_RESULT", true)
        })
    }
}
