package app.lists2

/**
 * Accepts null or any error and never acts on it.
 */
object IgnoreErrorHandler : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // errors are ignored
    }
}
