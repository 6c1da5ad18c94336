package points.history2

/**
 * Hands a load failure to the view model's handleError.
 */
class HandleErrorReference(private val owner: PointsHistoryExpirationViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.handleError(error)
    }
}
