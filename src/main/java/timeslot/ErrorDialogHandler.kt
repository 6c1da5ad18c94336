package timeslot

/**
 * Handles the error and hides the loading state.
 */
class ErrorDialogHandler(private val fragment: TimeSlotReservationViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Loading is hidden only after the error is handled. If handleError throws, loading stays
        // shown.
        fragment.handleError(e)
        fragment.hideLoading()
    }
}
