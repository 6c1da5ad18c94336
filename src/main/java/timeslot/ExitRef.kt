/*
 * Function wrapper that closes the main navigator when invoked.
 */
package timeslot

import navigation.screens.MainNavigator

class ExitRef(private val receiver: MainNavigator) : () -> Unit {

    override fun invoke() {
        receiver.close()
    }
}
