package app.lists2

/**
 * Forwards every error unchanged to the view model's handleError.
 */
class HandleErrorReference(private val receiver: ListsViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
