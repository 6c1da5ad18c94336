package drarador

import android.content.Intent
import app.navigation16.ApplicationContextHolder
import app.payment.model.CalendarData
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import be.dralera.feature.splashscreen.SplashScreenActivity
import app.checkout7.CartNavigator
import app.navigation13.HomeActivityScreen
import navigation.screens.MiscScreens
import pelmeto.WebNavigator
import javax.inject.Inject

/**
 * router2 is the same router passed to the base class, so both target one navigation stack.
 */
public class CheckoutNavigatorImpl @Inject constructor(public val router2: WebNavigator, context: ApplicationContextHolder) : CheckoutNavigator(router2, context), CartNavigator {
    override fun openMiscScreen() {
        this.router2.openReplacement(MiscScreens(5))
    }

    // The CartNavigator calls reuse the router actions the base class already wires up.
    override fun openPaymentScreen() = openMiscScreen()

    override fun openCartScreen() = hideLoading()

    override fun openMyAccountDetails() = clearCart()

    // Closes the checkout with the reason code; the starting screen then opens the address screen.
    override fun openAddressScreen(reasonCode: String?) = showDeliveryAddress(reasonCode)

    override fun openUrl(url: String) = showError(url)

    override fun openThreeDsVerification(melnolioAuthData: MelnolioAuthData, clientKey: String, isLive: Boolean) =
        start3dsAuthentication(melnolioAuthData, clientKey, isLive)

    override fun finishCurrentActivity() = showPaymentOptions()

    override fun openHome(showRateApp: Boolean, showOrderSurvey: Boolean) =
        router2.resetToItem(HomeActivityScreen(showRateApp = showRateApp, showOrderSurvey = showOrderSurvey))

    override fun addOrderToCalendar(calendarData: CalendarData) = showSelectedPayment(calendarData)

    override fun canAddToCalendar() = isPaymentInProgress()

    override fun restartApp() {
        // A fresh task from the launch screen, as the splash-screen navigator does.
        this.router2.openExternalIntent(
            Intent(context.applicationContext, SplashScreenActivity::class.java)
                .setAction(Intent.ACTION_MAIN)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
