package timeslot

// Function reference to handleError
class ErrorHandlerRef(private val receiver: AccountDetailsInteractor) : (Throwable) -> Unit {
    /**
     * Passes every throwable on to handleError unchanged, with no filtering by type.
     */
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
