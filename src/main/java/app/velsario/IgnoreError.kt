package app.velsario

/**
 * A shared stateless instance for callers that must supply an error handler.
 */
object IgnoreError : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        // Errors are intentionally ignored.
    }
}
