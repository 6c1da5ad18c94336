/*
 * Opens the orders screen through the given navigator each time it is invoked.
 */
package home3

import app.navigation13.AppNavigator

class NavigateOrdersRef(private val receiver: AppNavigator) : Function0<Unit> {

    override fun invoke() {
        receiver.openOrders()
    }
}
