package app.checkout7

import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData

/**
 * Navigation used by the payment screens: back to the basket or the account details, out to a web
 * page or the 3-D Secure check, or closing the payment activity.
 */
interface CartNavigator {
    fun openMiscScreen()

    fun openCartScreen()

    fun openMyAccountDetails()

    fun openUrl(url: String)

    fun openThreeDsVerification(melnolioAuthData: MelnolioAuthData, clientKey: String, isLive: Boolean)

    fun finishCurrentActivity()

    /** Moves the checkout pager to the given step. */
    fun setPaymentType(paymentType: Int)
}
