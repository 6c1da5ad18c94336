package timeslot

/**
 * Function reference to handleError (for TimeSlotSelectionViewModel3)
 */
class SlotErrorRef(private val receiver: TimeSlotSelectionViewModel3) : (Throwable) -> Unit {
    /**
     * Passes every throwable on to handleError unchanged, with no filtering by type.
     */
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
