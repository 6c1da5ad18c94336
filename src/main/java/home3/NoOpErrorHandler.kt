/*
 * Error callback object that ignores every Throwable passed to it.
 */
package home3

object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(p0: Throwable) {
        // intentionally empty
    }
}
