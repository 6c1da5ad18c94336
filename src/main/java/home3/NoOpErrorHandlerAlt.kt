/*
 * Stateless error callback that discards any Throwable it is given.
 */
package home3

object NoOpErrorHandlerAlt : (Throwable) -> Unit {
    override fun invoke(p0: Throwable) {
        // no-op
    }
}
