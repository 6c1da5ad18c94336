/*
 * Closes the current screen through the loyalty navigator when invoked.
 */
package app.loyalty11

import app.loyalty.navigation.LoyaltyNavigator

class CloseScreenAction(private val navigator: LoyaltyNavigator) : () -> Unit {
    override fun invoke() {
        navigator.closeScreen()
    }
}
