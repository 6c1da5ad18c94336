package drarivio.ui

/**
 * Error sink for streams whose failures must not reach the user.
 */
internal object IgnoreErrorCallback : Function1<Throwable, kotlin.Unit> {

    override fun invoke(th: Throwable) {
        // Errors are intentionally ignored.
    }
}
