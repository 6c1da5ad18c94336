/*
 * Implements PhoneCallNavigator by handing the support phone number, unchanged, to the injected
 * WebNavigator's dialNumber.
 */
package app.support2

import pelmeto.WebNavigator
import offers.overview.navigation.PhoneCallNavigator
import javax.inject.Inject

class SupportCallerImpl
@Inject constructor(
    private val router: WebNavigator
) : PhoneCallNavigator {

    override fun dialPhone(supportPhoneNumber: String) {
        router.dialNumber(supportPhoneNumber)
    }

}
