/*
 * Error consumer that discards every Throwable it receives.
 */
package home

object IgnoreErrorHandler: (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Ignored
    }
}
