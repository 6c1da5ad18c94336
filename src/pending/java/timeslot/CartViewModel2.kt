/*
 * Adapts the view model's removeAllPaidTimeSlotWarnings to a list-to-list function and returns its
 * result.
 */
package timeslot

import app.injection8.ListItem2

/**
 * Function reference to removeAllPaidTimeSlotWarnings
 */
class CartViewModel2(private val receiver: TimeSlotViewModel) : (List<ListItem2>) -> List<ListItem2> {
    override fun invoke(cart: List<ListItem2>): List<ListItem2> {
        return receiver.removeAllPaidTimeSlotWarnings(cart)
    }
}
