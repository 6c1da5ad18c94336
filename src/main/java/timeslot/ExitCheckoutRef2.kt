package timeslot

import navigation.screens.MainNavigator

/**
 * Function reference to the navigator's exit (for TimeSlotViewModel)
 */
class ExitCheckoutRef2(private val receiver: MainNavigator) : () -> Unit {
    override fun invoke() {
        // Behaves the same as ExitCheckoutRef: both call exit on the navigator.
        receiver.close()
    }
}
