/*
 * Routes errors to handleError; the listener must be a TimeSlotSelectionViewModel3, or the cast
 * throws.
 */
package timeslot

import app.timeslot.SlotSelectionListener

/**
 * Function reference to handleError
 */
class SlotErrorRef2(private val receiver: SlotSelectionListener) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        (receiver as TimeSlotSelectionViewModel3).handleError(e)
    }
}
