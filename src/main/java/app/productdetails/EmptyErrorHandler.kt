package app.productdetails

/**
 * Holds no state, so one instance serves every caller. The throwable is dropped without being
 * logged.
 */
object EmptyErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // Errors are ignored.
    }
}
