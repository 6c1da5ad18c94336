package timeslot

/**
 * Sends subscription errors to handleError, which passes them to unifiedErrorHandler.
 */
class ErrorHandlerRef(private val receiver: TimeSlotReservationViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        receiver.handleError(error)
    }
}
