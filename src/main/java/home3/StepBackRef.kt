/*
 * Steps back once in the orders navigator each time it is invoked.
 */
package home3

import orders2.OrdersNavigator

class StepBackRef(private val receiver: OrdersNavigator) : Function0<Unit> {

    override fun invoke() {
        receiver.stepBack()
    }
}
