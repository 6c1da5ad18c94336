package drarador

import app.navigation16.ApplicationContextHolder
import app.checkout7.CartNavigator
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
}
