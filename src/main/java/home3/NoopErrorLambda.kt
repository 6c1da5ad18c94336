package home3

/**
 * Swallows every error: no logging, no state change and no rethrow.
 */
class NoopErrorLambda : (Throwable) -> Unit {

    override operator fun invoke(p1: Throwable) {
        // Errors are deliberately ignored.
    }
}
