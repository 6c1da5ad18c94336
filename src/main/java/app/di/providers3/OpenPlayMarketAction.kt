/*
 * Wraps AppNavigator.openPlayMarket as the callback for the update button of the status "1"
 * dialog.
 */
package app.di.providers3

import navigation7.AppNavigator

internal class OpenPlayMarketAction(private val receiver: AppNavigator) : () -> Unit {
    override fun invoke() {
        receiver.openPlayMarket()
    }
}
