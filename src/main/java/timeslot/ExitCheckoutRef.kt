/*
 * Closes the main navigator when invoked, as a no-argument callback.
 */
package timeslot

import navigation.screens.MainNavigator

class ExitCheckoutRef(private val receiver: MainNavigator) : () -> Unit {
    override fun invoke() {
        receiver.close()
    }
}
