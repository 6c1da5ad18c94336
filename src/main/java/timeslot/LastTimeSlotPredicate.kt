/*
 * Returns true only when the position equals the fragment's time slot adapter item count minus
 * one.
 */
package timeslot

class LastTimeSlotPredicate(private val fragment: DayTimeSlotsFragment) :
    Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        val lastItemPosition = fragment.timeSlotAdapter.getItemCount() - 1
        return position == lastItemPosition
    }
}
