/*
 * Function wrapper that calls hideSlotDays on the view model when invoked.
 */
package timeslot

class SelectTimeSlotRef(private val receiver: BaseTimeSlotViewModel) : () -> Unit {

    override fun invoke() {
        receiver.hideSlotDays()
    }
}
