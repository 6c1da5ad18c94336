package app.checkout7

import app.payment.model.CalendarData
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData

/**
 * Navigation used by the payment screens: back to the basket or the account details, out to a web
 * page or the 3-D Secure check, or closing the payment activity.
 */
interface CartNavigator {
    fun openMiscScreen()

    fun openCartScreen()

    fun openMyAccountDetails()

    /**
     * Opens the address screen when the delivery address lacks coordinates; reasonCode is the
     * server's reason for the failed order, passed on unchanged and possibly null.
     */
    fun openAddressScreen(reasonCode: String?)

    fun openUrl(url: String)

    fun openThreeDsVerification(melnolioAuthData: MelnolioAuthData, clientKey: String, isLive: Boolean)

    fun finishCurrentActivity()

    /** Closes the placed order's confirmation on home, which asks for a rating when [showRateApp] holds and shows the order survey when [showOrderSurvey] does. */
    fun openHome(showRateApp: Boolean, showOrderSurvey: Boolean = false)

    /** Opens the device calendar with an event for the confirmed order's delivery slot. */
    fun addOrderToCalendar(calendarData: CalendarData)

    /** True when an installed calendar app can take the order's event. */
    fun canAddToCalendar(): Boolean

    /** Opens the payment screen once the checkout's payment data is loaded. */
    fun openPaymentScreen()

    /** Restarts the app from its launch screen, after repeated payment SDK failures. */
    fun restartApp()

    /** Moves the checkout pager to the given step. */
    fun setPaymentType(paymentType: Int)
}
