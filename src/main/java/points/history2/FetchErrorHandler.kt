package points.history2

/**
 * A failed load also clears reloadPending; the error itself reaches the subscriber's handler.
 */
class FetchErrorHandler(private val owner: PointsHistoryExpirationViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.reloadPending = false
    }
}
