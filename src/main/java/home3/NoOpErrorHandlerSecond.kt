/*
 * Singleton error callback whose invoke does nothing with the Throwable.
 */
package home3

object NoOpErrorHandlerSecond : (Throwable) -> Unit {
    override fun invoke(p0: Throwable) {
        // no-op
    }
}
