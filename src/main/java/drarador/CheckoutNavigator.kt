/*
 * Implements PaymentView by turning each callback into one WebNavigator call: opening or replacing
 * a screen, running a command, opening a web page or handing over an intent. The router is the
 * only collaborator for navigation; the context holder is read only to query the package manager.
 * Callbacks with no navigation of their own stay empty. CheckoutNavigatorImpl maps its
 * CartNavigator calls onto these methods, for example openCartScreen onto hideLoading and
 * canAddToCalendar onto isPaymentInProgress.
 */
package drarador

import app.navigation.debug.MyAccountDetailsIntentFactory
import android.content.Intent
import android.provider.CalendarContract
import app.navigation16.ApplicationContextHolder
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import cart.navigation.CartActivityScreen
import app.checkout7.AmendedOrderConfirmedScreen
import app.checkout7.OrderConfirmedScreen
import app.checkout7.PaymentView
import payment.dropin2.OpenCartFunction
import app.navigation13.HomeActivityScreen
import melnolio.navigation.MelnolioActivityIntentFactory
import app.payment.model.CalendarData
import app.navigation.screens.CalendarEventScreen
import app.navigation.screens.NoopScreen
import app.navigation.screens.PurchaseEvent
import pelmeto.WebNavigator

public abstract class CheckoutNavigator(public val router: WebNavigator, public val context: ApplicationContextHolder) : PaymentView {
    override fun hideLoading() {
        // Opens the cart screen, passing false to openItemMaybeModal where the calendar,
        // confirmation and home screens pass true.
        this.router.openItemMaybeModal(CartActivityScreen(1 shl 26), false)
    }

    override fun showLoading() {
        // Drops every screen above the root of the router's stack.
        this.router.popToRoot()
    }

    override fun clearCart() {
        // Replaces the current screen with the account details screen, both flags off.
        this.router.showItemReplacing(MyAccountDetailsIntentFactory(false, false), 994)
    }

    override fun submitPayment(
        amount: Double,
        currency: String,
        cardNonceId: Int,
        updateShoppingCardTotal: OpenCartFunction,
        alternativePaymentResultCode: Int
    ) {
        // Forwards all five arguments unchanged, in the same order, as one PurchaseEvent command.
        this.router.executeCommand(
            PurchaseEvent(amount, currency, cardNonceId, updateShoppingCardTotal, alternativePaymentResultCode)
        )
    }

    override fun showPaymentOptions() {
        // Hands the router a null intent rather than one to start; CheckoutNavigatorImpl uses this
        // as finishCurrentActivity.
        this.router.openIntent(null as Intent?)
    }

    override fun showError(url: String) {
        // Wraps the url in a PageResponse and opens it as a web page.
        this.router.openWebPage(PageResponse(url))
    }

    override fun goBack() {
        // Runs a NoopScreen command on the router.
        this.router.executeCommand(NoopScreen())
    }

    override fun isPaymentInProgress(): Boolean {
        val applicationContext = this.context.applicationContext
        // True only when some installed app can handle an insert action on the calendar events
        // URI, which is what the calendar screen opened by showSelectedPayment needs.
        return Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI)
            .resolveActivity(applicationContext.packageManager) != null
    }

    override fun showCardId(cardId: String?) {
        // Carries cardId, null included, as the single extra of an otherwise empty intent.
        this.router.openIntent(Intent().putExtra("be.dralera.feature.payment.cancelation.reason", cardId))
    }

    override fun showSelectedPayment(payment: CalendarData?) {
        // Without calendar data there is no event to add.
        val calendarData = payment ?: return
        val calendarTitle = calendarData.title
        val calendarDesc = calendarData.desc
        val calendarStartTimeMillis = calendarData.startTimeMillis
        val calendarEndTimeMillis = calendarData.endTimeMillis
        val location = calendarData.location
        // The screen takes the two times first, then title, description and location, an order
        // unlike the reads above.
        this.router.openItemMaybeModal(
            CalendarEventScreen(
                calendarStartTimeMillis,
                calendarEndTimeMillis,
                calendarTitle,
                calendarDesc,
                location
            ),
            true
        )
    }
    public override fun openOrderConfirmed(rateApp: Boolean, cardId: String, contact: String, document: String, billingFrequency: String, result: Int, sector: String, sectorName: String, startDate: String, endDate: String, value: String, primaryOption: Boolean, secondaryOption: Boolean, products: List<TrackedProduct>) {
        // Passes all fourteen values through in declaration order; the amended variant below
        // differs only in the screen type.
        this.router.openItemMaybeModal(OrderConfirmedScreen(rateApp ,cardId ,contact ,document, billingFrequency, result, sector, sectorName, startDate, endDate, value ,primaryOption ,secondaryOption, products), true)
    }
    override fun openAmendedOrderConfirmed(rateApp: Boolean, cardId: String, contact: String, document: String, billingFrequency: String, result: Int, sector: String, sectorName: String, startDate: String, endDate: String, value: String, primaryOption: Boolean, secondaryOption: Boolean, products: List<TrackedProduct>) {
        this.router.openItemMaybeModal(AmendedOrderConfirmedScreen(rateApp ,cardId ,contact ,document , billingFrequency, result, sector, sectorName, startDate, endDate, value ,primaryOption ,secondaryOption, products), true)
    }

    override fun setInvoiceOptions(
        isDirectInvoice: Boolean,
        isInvoiceSupported: Boolean,
    ) {
        // This version's home screen takes no invoice or payment-settings extras, so both flags
        // stay unused and home opens on its default page.
        this.router.openItemMaybeModal(HomeActivityScreen(), true)
    }

    override fun showDeliveryAddress(deliveryAddress: String?) {
        // Uses the same extra key as showCardId, carrying deliveryAddress, null included.
        this.router.openIntent(Intent().putExtra("be.dralera.feature.payment.cancelation.reason", deliveryAddress))
    }

    override fun onSubmitClicked() {

    }

    // The payment screen shows its own retry state; there is no screen to open for it.
    override fun showRetry() {
    }

    override fun setPaymentType(paymentType: Int) {
        // Unlike the other result intents, this one goes through openExternalIntent, with
        // paymentType as its only extra.
        this.router.openExternalIntent(Intent().putExtra("be.dralera.feature.payment.feature.to.checkout.page", paymentType))
    }

    override fun start3dsAuthentication(melnolioAuthData: MelnolioAuthData, clientKey: String, isLiveEnv: Boolean) {
        // Replaces the current screen with the 3DS authentication screen, passing the auth data,
        // client key and live flag unchanged.
        this.router.showItemReplacing(MelnolioActivityIntentFactory(melnolioAuthData, clientKey, isLiveEnv), 997)
    }
}
